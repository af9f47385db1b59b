/*
 * Supplies the Boolean that Hilt's view-model key set uses for LoginVM by delegating to
 * KeyModule.provide. create returns one shared instance from a nested holder.
 */
package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static LoginVMKeySetProvider create() {
    // The holder class is initialized only on first access, which makes this single instance lazy.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return LoginVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoginVMKeySetProvider INSTANCE = new LoginVMKeySetProvider();
  }
}
