package com.nordalia.me.vip;

import D3.a_2;

@a_2(
    topLevelClass = VipDetailFragment.class
)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface VipDetailFragmentComponent {
  /**
   * Sets VipDetailFragment's injected members; called once, from Hilt_VipDetailFragment.inject().
   */
  void injectVipDetailFragment(VipDetailFragment fragment);
}
