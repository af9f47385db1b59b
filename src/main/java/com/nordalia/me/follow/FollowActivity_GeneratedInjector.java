package com.nordalia.me.follow;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = FollowActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FollowActivity_GeneratedInjector {
  /**
   * Called from Hilt_FollowActivity.inject(), at most once per activity.
   */
  void injectFollowActivity(FollowActivity activity);
}
