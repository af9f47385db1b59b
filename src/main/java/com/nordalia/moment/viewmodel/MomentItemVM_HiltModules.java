/*
 * Registers MomentItemVM with Hilt's view model map in two parts. BindsModule, in
 * ViewModelComponent, binds MomentItemVM under its class key so Hilt's factory can build it.
 * KeyModule, in ActivityRetainedComponent, puts the same class key into the key set.
 */
package com.nordalia.moment.viewmodel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MomentItemVM.class)
public final class MomentItemVM_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(MomentItemVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(MomentItemVM viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(MomentItemVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is a fixed true; what matters is the class key added to the set.
      return true;
    }
  }
}
