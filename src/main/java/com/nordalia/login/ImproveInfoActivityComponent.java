package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to ImproveInfoActivity.
 */
@a_2(
    topLevelClass = ImproveInfoActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface ImproveInfoActivityComponent {
  /**
   * Called only from Hilt_ImproveInfoActivity.inject(), at most once per instance.
   */
  void injectImproveInfoActivity(ImproveInfoActivity improveInfoActivity);
}
