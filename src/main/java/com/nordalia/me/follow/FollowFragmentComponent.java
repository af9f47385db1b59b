package com.nordalia.me.follow;

import D3.a_2;

@a_2(topLevelClass = FollowFragment.class)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface FollowFragmentComponent {
  /**
   * Called from Hilt_FollowFragment.inject(), at most once per fragment.
   */
  void injectFollowFragment(FollowFragment fragment);
}
