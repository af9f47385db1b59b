/*
 * Hilt key-set entry reporting whether MomentVM is registered as a Hilt view model; it uses a
 * lazily created shared instance.
 */
package com.nordalia.moment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MomentVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isMomentVMRegistered();
  }

  public static boolean isMomentVMRegistered() {
    // The flag comes entirely from the KeyModule of MomentVM_HiltModules.
    return MomentVM_HiltModules.KeyModule.provide();
  }

  public static MomentVMKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final MomentVMKeySetProvider INSTANCE = new MomentVMKeySetProvider();
  }
}
