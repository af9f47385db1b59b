package com.nordalia.me.vip;

import D3.a_2;

@a_2(
    topLevelClass = VipInfoFragment.class
)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface VipInfoFragmentComponent {
  /**
   * Sets VipInfoFragment's injected members; called once, from Hilt_VipInfoFragment.inject().
   */
  void injectVipInfoFragment(VipInfoFragment fragment);
}
