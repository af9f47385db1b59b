package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to LoginIDActivity.
 */
@OriginatingElement(
    topLevelClass = LoginIDActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LoginIDActivity_GeneratedInjector {
  /**
   * Called only from Hilt_LoginIDActivity.inject(), at most once per instance.
   */
  void injectLoginIDActivity(LoginIDActivity loginIDActivity);
}
