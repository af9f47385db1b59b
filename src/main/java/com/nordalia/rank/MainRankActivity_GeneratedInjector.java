/*
 * Declares the Hilt entry point through which the activity component injects MainRankActivity with
 * activity-scoped bindings.
 */
package com.nordalia.rank;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MainRankActivity.class
)
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainRankActivity_GeneratedInjector {
  void injectMainRankActivity(MainRankActivity mainRankActivity);
}
