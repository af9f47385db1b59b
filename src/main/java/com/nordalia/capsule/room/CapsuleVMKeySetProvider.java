/*
 * Supplies a Boolean under the HiltViewModelMap.KeySet qualifier, read from
 * CapsuleVM_HiltModules.KeyModule.provide on every get. The single INSTANCE lives in a nested
 * holder class, so it is created when instance() first touches that holder.
 */
package com.nordalia.capsule.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CapsuleVMKeySetProvider implements Factory<Boolean> {
  public static final class CapsuleVMKeySetHolder {
    public static final CapsuleVMKeySetProvider INSTANCE = new CapsuleVMKeySetProvider();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static CapsuleVMKeySetProvider instance() {
    return CapsuleVMKeySetHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return CapsuleVM_HiltModules.KeyModule.provide();
  }
}
