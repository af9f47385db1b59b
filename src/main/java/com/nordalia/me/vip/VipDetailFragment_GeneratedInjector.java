/*
 * Hilt entry point installed in FragmentComponent; its one method takes a VipDetailFragment and
 * fills the members Hilt injects into it.
 */
package com.nordalia.me.vip;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VipDetailFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VipDetailFragment_GeneratedInjector {
  /**
   * Sets VipDetailFragment's injected members; called once, from Hilt_VipDetailFragment.inject().
   */
  void injectVipDetailFragment(VipDetailFragment fragment);
}
