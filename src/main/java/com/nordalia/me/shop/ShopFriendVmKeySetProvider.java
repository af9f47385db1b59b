package com.nordalia.me.shop;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

/**
 * Stateless, so create() hands out one shared instance. get() boxes the constant true.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ShopFriendVmKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static boolean isEnabled() {
    return ShopFriendVmModule.ShopFriendVmKeyModule.provide();
  }

  public static ShopFriendVmKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Java class loading builds INSTANCE lazily and once, on the first create().
   */
  public static final class InstanceHolder {
    public static final ShopFriendVmKeySetProvider INSTANCE = new ShopFriendVmKeySetProvider();
  }
}
