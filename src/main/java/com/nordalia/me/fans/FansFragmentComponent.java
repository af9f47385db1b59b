package com.nordalia.me.fans;

import F3.e_2;

@D3.a_2(topLevelClass = FansFragment.class)
@e_2
@p3.e_2(r3.c_2.class)
public interface FansFragmentComponent {
  /**
   * Invoked from Hilt_FansFragment.inject(), at most once per fragment.
   */
  void injectFansFragment(FansFragment fragment);
}
