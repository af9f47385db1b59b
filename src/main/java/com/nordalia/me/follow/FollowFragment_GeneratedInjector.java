package com.nordalia.me.follow;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = FollowFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FollowFragment_GeneratedInjector {
  /**
   * Called from Hilt_FollowFragment.inject(), at most once per fragment.
   */
  void injectFollowFragment(FollowFragment fragment);
}
