/*
 * Hilt entry point installed in ActivityComponent; its one method takes a VipActivity and fills
 * the members Hilt injects into it.
 */
package com.nordalia.me.vip;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VipActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VipActivity_GeneratedInjector {
  /**
   * Sets VipActivity's injected members; called once, from Hilt_VipActivity.inject().
   */
  void injectVipActivity(VipActivity activity);
}
