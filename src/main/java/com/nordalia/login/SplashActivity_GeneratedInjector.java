package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to SplashActivity.
 */
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Called only from Hilt_SplashActivity.inject(), at most once per instance.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
