/*
 * Reports SwitchEffectVM's entry in Hilt's view-model key set by returning the generated
 * KeyModule's value. Because the factory is stateless, create always returns the same instance.
 */
package com.nordalia.me.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SwitchEffectVmKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static boolean isEnabled() {
    return SwitchEffectVM_HiltModules.KeyModule.provide();
  }

  public static SwitchEffectVmKeySetProvider create() {
    // Lazy singleton: the nested holder class is initialised, and the instance built, only when
    // create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final SwitchEffectVmKeySetProvider INSTANCE = new SwitchEffectVmKeySetProvider();
  }
}
