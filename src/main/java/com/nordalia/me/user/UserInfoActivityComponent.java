package com.nordalia.me.user;

import D3.a_2;

@a_2(
    topLevelClass = UserInfoActivity.class
)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface UserInfoActivityComponent {
  /**
   * Fills the injected members of the given UserInfoActivity; the argument must be that exact
   * type.
   */
  void injectUserInfoActivity(UserInfoActivity activity);
}
