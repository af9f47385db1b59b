/*
 * Hilt entry point installed in FragmentComponent; its one method takes a VipInfoFragment and
 * fills the members Hilt injects into it.
 */
package com.nordalia.me.vip;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VipInfoFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VipInfoFragment_GeneratedInjector {
  /**
   * Sets VipInfoFragment's injected members; called once, from Hilt_VipInfoFragment.inject().
   */
  void injectVipInfoFragment(VipInfoFragment fragment);
}
