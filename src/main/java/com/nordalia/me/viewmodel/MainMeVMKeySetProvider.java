/*
 * Supplies a Boolean under the Hilt view-model key-set qualifier, which is the value of
 * MainMeVM_HiltModules.KeyModule.provide. One shared instance lives in the nested holder class, so
 * create returns the same object on every call.
 */
package com.nordalia.me.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainMeVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static MainMeVMKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return MainMeVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MainMeVMKeySetProvider INSTANCE = new MainMeVMKeySetProvider();
  }
}
