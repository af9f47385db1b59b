/*
 * Registers RedVM with Hilt's view model support under one class key. BindsModule binds the
 * instance into each ViewModelComponent's map, and KeyModule adds the key to the activity-retained
 * key set.
 */
package com.nordalia.capsule.redpack;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RedVM.class)
public final class RedVM_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(RedVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RedVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(RedVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; only the key's presence matters.
      return true;
    }
  }
}
