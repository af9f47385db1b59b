/*
 * Registers MomentVM with Hilt's view model map in two parts. BindsModule, installed in
 * ViewModelComponent, binds MomentVM under its class key so Hilt's factory can create it.
 * KeyModule, installed in ActivityRetainedComponent, adds that same key to the key set.
 */
package com.nordalia.moment.viewmodel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MomentVM.class)
public final class MomentVM_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(MomentVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(MomentVM viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(MomentVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no meaning; only the class key entered into the set matters.
      return true;
    }
  }
}
