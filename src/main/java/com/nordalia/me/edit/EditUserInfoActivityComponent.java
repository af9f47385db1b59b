package com.nordalia.me.edit;

import D3.a_2;

import F3.e_2;

@a_2(topLevelClass = EditUserInfoActivity.class)
@e_2
@p3.e_2(r3.a_2.class)
public interface EditUserInfoActivityComponent {
  /**
   * Called from Hilt_EditUserInfoActivity.inject(), at most once per activity.
   */
  void injectEditUserInfoActivity(EditUserInfoActivity activity);
}
