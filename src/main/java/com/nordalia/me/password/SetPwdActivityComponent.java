package com.nordalia.me.password;

import D3.a_2;

import F3.e_2;

@a_2(
    topLevelClass = SetPwdActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface SetPwdActivityComponent {
  /**
   * Called once from Hilt_SetPwdActivity.inject() after casting generatedComponent().
   */
  void injectSetPwdActivity(SetPwdActivity activity);
}
