package com.nordalia.me.vip;

import D3.a_2;

@a_2(
    topLevelClass = VipActivity.class
)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface VipActivityComponent {
  /**
   * Sets VipActivity's injected members; called once, from Hilt_VipActivity.inject().
   */
  void injectVipActivity(VipActivity activity);
}
