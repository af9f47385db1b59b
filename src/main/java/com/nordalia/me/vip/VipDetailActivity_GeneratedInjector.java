/*
 * Hilt entry point installed in ActivityComponent; its one method takes a VipDetailActivity and
 * fills the members Hilt injects into it.
 */
package com.nordalia.me.vip;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VipDetailActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VipDetailActivity_GeneratedInjector {
  /**
   * Sets VipDetailActivity's injected members; called once, from Hilt_VipDetailActivity.inject().
   */
  void injectVipDetailActivity(VipDetailActivity activity);
}
