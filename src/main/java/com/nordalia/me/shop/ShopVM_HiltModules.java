/*
 * KeyModule marks ShopVM.class in the key set that Hilt's view model factory checks, and
 * BindsModule puts the ShopVM instance into the class-keyed ViewModel map.
 */
package com.nordalia.me.shop;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

/**
 * Registers ShopVM with the Hilt view model map.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ShopVM.class
)
public final class ShopVM_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(ShopVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a presence marker; membership in the key set is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(ShopVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShopVM viewModel);
  }
}
