/*
 * Declares the Hilt entry point through which the activity component injects SearchActivity; the
 * method takes the exact activity type.
 */
package com.nordalia.search;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
