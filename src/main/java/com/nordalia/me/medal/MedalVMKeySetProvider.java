/*
 * Supplies the Boolean flag that Hilt reads under the HiltViewModelMap.KeySet qualifier for
 * MedalVM. get() returns whatever MedalVM_HiltModules.KeyModule.provide() yields, boxed.
 */
package com.nordalia.me.medal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MedalVMKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static MedalVMKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return MedalVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared instance is created when getInstance() first loads this class.
   */
  public static final class InstanceHolder {
    public static final MedalVMKeySetProvider INSTANCE = new MedalVMKeySetProvider();
  }
}
