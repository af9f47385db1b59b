package com.nordalia.me.user;

import D3.a_2;

import r3.c_2;

@a_2(
    topLevelClass = UserInfoFragment.class
)
@F3.e_2
@p3.e_2(c_2.class)
public interface UserInfoFragmentComponent {
  /**
   * Fills the injected members of the given UserInfoFragment; the argument must be that exact
   * type.
   */
  void injectUserInfoFragment(UserInfoFragment fragment);
}
