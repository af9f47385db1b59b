package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to LoginFeedBackActivity.
 */
@OriginatingElement(
    topLevelClass = LoginFeedBackActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LoginFeedBackActivity_GeneratedInjector {
  /**
   * Called only from Hilt_LoginFeedBackActivity.inject(), at most once per instance.
   */
  void injectLoginFeedBackActivity(LoginFeedBackActivity loginFeedBackActivity);
}
