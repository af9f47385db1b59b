/*
 * Registers ShopFriendVM with Hilt through two modules: BindsModule adds the view model to the map
 * in ViewModelComponent, and KeyModule adds a true marker under the same class key to the key set
 * in ActivityRetainedComponent. Both carry LazyClassKey(ShopFriendVM.class), so the two keys have
 * to stay on one class.
 */
package com.nordalia.me.shop;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ShopFriendVM.class
)
public final class ShopFriendVM_HiltModules {
  /**
   * Puts ShopFriendVM into the HiltViewModelMap under its own class.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding, not a provider: Dagger reuses ShopFriendVM's own binding and only exposes it as
     * ViewModel.
     */
    @IntoMap
    @LazyClassKey(ShopFriendVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(ShopFriendVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true; it marks ShopFriendVM in the HiltViewModelMap.KeySet map.
     */
    @IntoMap
    @LazyClassKey(ShopFriendVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
