package com.nordalia.me.fans;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FansFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FansFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_FansFragment.inject(), at most once per fragment.
   */
  void injectFansFragment(FansFragment fragment);
}
