/*
 * Hilt key-set entry reporting whether MomentItemVM is in the Hilt view model map; it holds no
 * state, so one shared instance is enough.
 */
package com.nordalia.moment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MomentItemVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isMomentItemVMRegistered();
  }

  public static boolean isMomentItemVMRegistered() {
    // Delegates to the KeyModule of MomentItemVM_HiltModules, which decides the returned flag.
    return MomentItemVM_HiltModules.KeyModule.provide();
  }

  public static MomentItemVMKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays creating the instance until getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final MomentItemVMKeySetProvider INSTANCE = new MomentItemVMKeySetProvider();
  }
}
