package com.nordalia.me.fans;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FansActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FansActivity_GeneratedInjector {
  /**
   * Invoked from Hilt_FansActivity.inject(), at most once per activity.
   */
  void injectFansActivity(FansActivity activity);
}
