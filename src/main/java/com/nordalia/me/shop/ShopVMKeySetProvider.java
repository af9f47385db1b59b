package com.nordalia.me.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always yields true, the marker value from ShopVMKeyModule.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShopVMKeySetProvider implements Factory<Boolean> {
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
    return ShopVM_HiltModules.KeyModule.provide();
  }
}
