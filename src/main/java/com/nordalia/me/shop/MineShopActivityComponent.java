package com.nordalia.me.shop;

import D3.a_2;

import F3.e_2;

@a_2(
    topLevelClass = MineShopActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface MineShopActivityComponent {
  /**
   * Fills the injected members of the given MineShopActivity; the argument must be that exact
   * type.
   */
  void injectMineShopActivity(MineShopActivity activity);
}
