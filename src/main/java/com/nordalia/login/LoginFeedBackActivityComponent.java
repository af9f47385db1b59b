package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to LoginFeedBackActivity.
 */
@a_2(
    topLevelClass = LoginFeedBackActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface LoginFeedBackActivityComponent {
  /**
   * Called only from Hilt_LoginFeedBackActivity.inject(), at most once per instance.
   */
  void injectLoginFeedBackActivity(LoginFeedBackActivity loginFeedBackActivity);
}
