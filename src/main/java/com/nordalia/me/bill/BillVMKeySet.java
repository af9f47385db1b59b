/*
 * Dagger factory for the Boolean key-set entry that Hilt's view-model map uses for BillVM. get()
 * delegates to the key module's provide(), and create() always returns one shared instance.
 */
package com.nordalia.me.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillVMKeySet implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static BillVMKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return BillVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building that instance until create() first loads the class, through JVM
   * lazy initialization.
   */
  public static final class InstanceHolder {
    public static final BillVMKeySet INSTANCE = new BillVMKeySet();
  }
}
