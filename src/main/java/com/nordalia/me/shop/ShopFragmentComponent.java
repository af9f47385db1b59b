package com.nordalia.me.shop;

import D3.a_2;

import F3.e_2;

@a_2(
    topLevelClass = ShopFragment.class
)
@e_2
@p3.e_2(r3.c_2.class)
public interface ShopFragmentComponent {
  /**
   * Fills the injected members of the given ShopFragment; the argument must be that exact type.
   */
  void injectShopFragment(ShopFragment fragment);
}
