/*
 * Supplies Hilt's view model key set with the flag from SignInVM_HiltModules.KeyModule.provide(),
 * so the key set can tell whether SignInVM is present.
 */
package com.nordalia.home.vm;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SignInVMKeySet implements dagger.internal.Factory<Boolean> {
  public static boolean isEnabled() {
    return SignInVM_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static SignInVMKeySet getInstance() {
    // Every call returns the same instance, built lazily when InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final SignInVMKeySet INSTANCE = new SignInVMKeySet();
  }
}
