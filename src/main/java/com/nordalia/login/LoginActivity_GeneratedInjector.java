package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to LoginActivity.
 */
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  /**
   * Called only from Hilt_LoginActivity.inject(), at most once per instance.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
