/*
 * Supplies a Boolean under the Hilt view-model key-set qualifier, taken from
 * VipVM_HiltModules.KeyModule.provide. The nested holder keeps one shared instance, so every
 * create call returns that same object.
 */
package com.nordalia.me.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VipVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static VipVMKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return VipVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VipVMKeySetProvider INSTANCE = new VipVMKeySetProvider();
  }
}
