/*
 * Hilt entry point installed in ActivityComponent; its one method takes a SetPwdActivity and fills
 * the members Hilt injects into it.
 */
package com.nordalia.me.password;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetPwdActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SetPwdActivity_GeneratedInjector {
  /**
   * Called once from Hilt_SetPwdActivity.inject() after casting generatedComponent().
   */
  void injectSetPwdActivity(SetPwdActivity activity);
}
