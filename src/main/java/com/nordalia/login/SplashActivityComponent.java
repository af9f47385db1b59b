package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to SplashActivity.
 */
@a_2(
    topLevelClass = SplashActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface SplashActivityComponent {
  /**
   * Called only from Hilt_SplashActivity.inject(), at most once per instance.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
