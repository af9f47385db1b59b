package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to LoginActivity.
 */
@a_2(
    topLevelClass = LoginActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface LoginActivityComponent {
  /**
   * Called only from Hilt_LoginActivity.inject(), at most once per instance.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
