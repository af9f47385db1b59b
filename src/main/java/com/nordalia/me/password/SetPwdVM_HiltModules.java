/*
 * Registers SetPwdVM with Hilt through two modules: BindsModule puts the view model into the
 * ViewModelComponent map, and KeyModule puts a true marker under the same class key into the
 * ActivityRetainedComponent key set. Both use LazyClassKey(SetPwdVM.class), so they must name the
 * same class.
 */
package com.nordalia.me.password;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SetPwdVM.class
)
public final class SetPwdVM_HiltModules {
  /**
   * Puts SetPwdVM into the HiltViewModelMap under its own class.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding, not a provider: Dagger reuses SetPwdVM's own binding and only exposes it as
     * ViewModel.
     */
    @IntoMap
    @LazyClassKey(SetPwdVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(SetPwdVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true; it marks SetPwdVM in the HiltViewModelMap.KeySet map.
     */
    @IntoMap
    @LazyClassKey(SetPwdVM.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
