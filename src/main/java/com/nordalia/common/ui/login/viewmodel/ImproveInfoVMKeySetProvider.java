/*
 * Supplies the Boolean that Hilt's view-model key set uses for ImproveInfoVM by delegating to
 * KeyModule.provide. create returns one shared instance held in a nested holder class.
 */
package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImproveInfoVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ImproveInfoVMKeySetProvider create() {
    // The holder class is initialized only on first access, so the JVM creates this single
    // instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ImproveInfoVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ImproveInfoVMKeySetProvider INSTANCE = new ImproveInfoVMKeySetProvider();
  }
}
