package com.nordalia.me.vip;

import D3.a_2;

@a_2(
    topLevelClass = VipDetailActivity.class
)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface VipDetailActivityComponent {
  /**
   * Sets VipDetailActivity's injected members; called once, from Hilt_VipDetailActivity.inject().
   */
  void injectVipDetailActivity(VipDetailActivity activity);
}
