package com.nordalia.me.follow;

import D3.a_2;

@a_2(topLevelClass = FollowActivity.class)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface FollowActivityComponent {
  /**
   * Called from Hilt_FollowActivity.inject(), at most once per activity.
   */
  void injectFollowActivity(FollowActivity activity);
}
