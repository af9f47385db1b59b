/*
 * Supplies the Boolean from CrossPKSelectVM_HiltModules.KeyModule.provide() under the
 * HiltViewModelMap.KeySet qualifier.
 */
package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CrossPKSelectVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static method, so the instance path and the static path return the same
    // value.
    return isViewModelKeyEnabled();
  }

  public static CrossPKSelectVMKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isViewModelKeyEnabled() {
    return CrossPKSelectVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared instance until getInstance first touches
   * it.
   */
  public static final class InstanceHolder {
    public static final CrossPKSelectVMKeySetProvider INSTANCE = new CrossPKSelectVMKeySetProvider();
  }
}
