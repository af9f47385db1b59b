/*
 * Supplies the Boolean for ChargeVM under the HiltViewModelMap KeySet qualifier, taken from
 * ChargeVM_HiltModules.KeyModule.provide() on each get. The single shared instance is created
 * lazily through the nested holder class, which the JVM initializes on first access in
 * getInstance.
 */
package com.nordalia.wallet;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key set entry for {@link ChargeVM}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChargeVMKeySet implements dagger.internal.Factory<Boolean> {
  public static ChargeVMKeySet getInstance() {
    return ChargeVMKeySet.ChargeVMKeySetSingletonHolder.INSTANCE;
  }

  public static boolean isChargeVMEnabled() {
    return ChargeVM_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return isChargeVMEnabled();
  }

  public static final class ChargeVMKeySetSingletonHolder {
    public static final ChargeVMKeySet INSTANCE = new ChargeVMKeySet();
  }
}
