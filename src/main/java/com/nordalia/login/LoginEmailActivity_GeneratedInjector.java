package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to LoginEmailActivity.
 */
@OriginatingElement(
    topLevelClass = LoginEmailActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LoginEmailActivity_GeneratedInjector {
  /**
   * Called only from Hilt_LoginEmailActivity.inject(), at most once per instance.
   */
  void injectLoginEmailActivity(LoginEmailActivity loginEmailActivity);
}
