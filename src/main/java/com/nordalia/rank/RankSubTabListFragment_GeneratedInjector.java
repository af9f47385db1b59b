/*
 * Declares the Hilt entry point that the fragment component implements to inject
 * RankSubTabListFragment, so fragment-scoped bindings reach it.
 */
package com.nordalia.rank;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RankSubTabListFragment.class
)
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RankSubTabListFragment_GeneratedInjector {
  void injectRankSubTabListFragment(RankSubTabListFragment rankSubTabListFragment);
}
