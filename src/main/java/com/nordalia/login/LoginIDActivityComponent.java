package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to LoginIDActivity.
 */
@a_2(
    topLevelClass = LoginIDActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface LoginIDActivityComponent {
  /**
   * Called only from Hilt_LoginIDActivity.inject(), at most once per instance.
   */
  void injectLoginIDActivity(LoginIDActivity loginIDActivity);
}
