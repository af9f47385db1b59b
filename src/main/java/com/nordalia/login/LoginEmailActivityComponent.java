package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to LoginEmailActivity.
 */
@a_2(
    topLevelClass = LoginEmailActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface LoginEmailActivityComponent {
  /**
   * Called only from Hilt_LoginEmailActivity.inject(), at most once per instance.
   */
  void injectLoginEmailActivity(LoginEmailActivity loginEmailActivity);
}
