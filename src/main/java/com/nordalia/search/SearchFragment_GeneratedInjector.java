/*
 * Declares the Hilt entry point through which the fragment component injects SearchFragment with
 * fragment-scoped bindings.
 */
package com.nordalia.search;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
