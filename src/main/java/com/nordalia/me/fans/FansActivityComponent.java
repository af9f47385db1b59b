package com.nordalia.me.fans;

import F3.e_2;

@D3.a_2(topLevelClass = FansActivity.class)
@e_2
@p3.e_2(r3.a_2.class)
public interface FansActivityComponent {
  /**
   * Invoked from Hilt_FansActivity.inject(), at most once per activity.
   */
  void injectFansActivity(FansActivity activity);
}
