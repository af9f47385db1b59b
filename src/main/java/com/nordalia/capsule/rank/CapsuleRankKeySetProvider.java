/*
 * Supplies a Boolean under the HiltViewModelMap.KeySet qualifier by delegating to
 * CapsuleRankVM_HiltModules.KeyModule.provide(). The get() method, isEnabled() and the shared
 * instance all yield that same value.
 */
package com.nordalia.capsule.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CapsuleRankKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static CapsuleRankKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CapsuleRankVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first getInstance call, so every caller receives
   * the same provider object.
   */
  public static final class InstanceHolder {
    public static final CapsuleRankKeySetProvider INSTANCE = new CapsuleRankKeySetProvider();
  }
}
