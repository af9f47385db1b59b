package com.nordalia.me.user;

import D3.a_2;

import r3.c_2;

@a_2(
    topLevelClass = UserInfoEffectPreviewDialog.class
)
@F3.e_2
@p3.e_2(c_2.class)
public interface UserInfoEffectPreviewDialogComponent {
  /**
   * Fills the injected members of the given UserInfoEffectPreviewDialog; the argument must be that
   * exact type.
   */
  void injectUserInfoEffectPreviewDialog(UserInfoEffectPreviewDialog dialog);
}
