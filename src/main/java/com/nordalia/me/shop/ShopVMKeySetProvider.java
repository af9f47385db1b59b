package com.nordalia.me.shop;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

/**
 * get() always yields true, the marker value from ShopVMKeyModule.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ShopVMKeySetProvider implements h_2<Boolean> {
  /**
   * Expose a view model keySet for the registration.
   */
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  /**
   * Expose a shared factory instance.
   */
  public static ShopVMKeySetProvider getInstance() {
    return ShopVMKeySetProvider.ShopVMKeySetInstanceHolder.INSTANCE;
  }

  /**
   * Nested holder delays creating INSTANCE until first getInstance(); JVM class initialisation
   * makes that one-time and thread-safe.
   */
  public static final class ShopVMKeySetInstanceHolder {
    public static final ShopVMKeySetProvider INSTANCE = new ShopVMKeySetProvider();
  }

  /**
   * Whether the view model key is registered.
   */
  public static boolean isKeyEnabled() {
    return ShopVMHiltModule.ShopVMKeyModule.provide();
  }
}
