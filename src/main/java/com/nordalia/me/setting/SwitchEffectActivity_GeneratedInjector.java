/*
 * Hilt entry point installed in ActivityComponent; its single method takes a SwitchEffectActivity
 * and fills the members Hilt injects into it.
 */
package com.nordalia.me.setting;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwitchEffectActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SwitchEffectActivity_GeneratedInjector {
  /**
   * Called once from Hilt_SwitchEffectActivity.inject() after casting generatedComponent().
   */
  void injectSwitchEffectActivity(SwitchEffectActivity activity);
}
