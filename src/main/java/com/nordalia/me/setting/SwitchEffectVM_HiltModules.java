/*
 * Registers SwitchEffectVM with Hilt through two modules: BindsModule adds the view model to the
 * map in ViewModelComponent, and KeyModule adds a true marker under the same class key to the key
 * set in ActivityRetainedComponent. Both carry LazyClassKey(SwitchEffectVM.class), so changing one
 * key without the other splits the registration.
 */
package com.nordalia.me.setting;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SwitchEffectVM.class
)
public final class SwitchEffectVM_HiltModules {
  /**
   * Puts SwitchEffectVM into the HiltViewModelMap under its own class.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding, not a provider: Dagger reuses SwitchEffectVM's own binding and only exposes it as
     * ViewModel.
     */
    @IntoMap
    @LazyClassKey(SwitchEffectVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(SwitchEffectVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true; it marks SwitchEffectVM in the HiltViewModelMap.KeySet map.
     */
    @IntoMap
    @LazyClassKey(SwitchEffectVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
