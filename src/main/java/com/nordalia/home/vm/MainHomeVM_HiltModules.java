/*
 * Makes MainHomeVM creatable through Hilt's ViewModel map. KeyModule adds its class key to the key
 * set in ActivityRetainedComponent, and BindsModule binds the same key to the instance in
 * ViewModelComponent.
 */
package com.nordalia.home.vm;

import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainHomeVM.class)
public final class MainHomeVM_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @LazyClassKey(MainHomeVM.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(MainHomeVM MainHomeVM);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true, and MainHomeVMKeySet.isEnabled() reads it, so the key set always
     * reports MainHomeVM as enabled.
     */
    @dagger.multibindings.IntoMap
    @LazyClassKey(MainHomeVM.class)
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
