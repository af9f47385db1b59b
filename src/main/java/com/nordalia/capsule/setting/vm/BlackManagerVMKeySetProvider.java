/*
 * Exposes the boolean from BlackManagerVM_HiltModules.KeyModule under Hilt's
 * HiltViewModelMap.KeySet qualifier, through both the instance get() and the static provide().
 */
package com.nordalia.capsule.setting.vm;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlackManagerVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlackManagerVMKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlackManagerVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder makes one shared, stateless instance when the class is first loaded, so every
   * create() call returns that same object.
   */
  public static final class InstanceHolder {
    public static final BlackManagerVMKeySetProvider INSTANCE = new BlackManagerVMKeySetProvider();
  }
}
