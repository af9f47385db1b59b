package com.nordalia.me.shop;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

/**
 * Registers ShopVM with the Hilt view model map.
 */
@D3.a_2(
    topLevelClass = ShopVM.class
)
public final class ShopVMHiltModule {
  /**
   * Adds ShopVM's class key to the HiltViewModelMap key set; provide() always returns true and
   * serves only as a marker.
   */
  @h_2
  @e_2(r3.b_2.class)
  public static final class ShopVMKeyModule {
    @d_2
    @f_2(ShopVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @h_2
  @e_2(r3.f_2.class)
  public abstract static class ShopVMBindsModule {
    /**
     * Binds ShopVM into the HiltViewModelMap under its class key, so the Hilt factory can create
     * it.
     */
    @d_2
    @f_2(ShopVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShopVM viewModel);
  }
}
