package com.nordalia.me.shop;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

@D3.a_2(
    topLevelClass = ShopFriendVM.class
)
public final class ShopFriendVmModule {
  /**
   * Puts ShopFriendVM into the HiltViewModelMap under its own class.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class ShopFriendVmBindsModule {
    @d_2
    @f_2(ShopFriendVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(ShopFriendVM vm);
  }

  @h_2
  @e_2(r3.b_2.class)
  public static final class ShopFriendVmKeyModule {
    /**
     * Constant true; it marks ShopFriendVM in the HiltViewModelMap.KeySet map.
     */
    @d_2
    @f_2(ShopFriendVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
