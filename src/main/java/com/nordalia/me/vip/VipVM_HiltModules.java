/*
 * Two Dagger modules make VipVM a Hilt view model. BindsModule puts the instance into the
 * class-keyed ViewModel map, and KeyModule adds VipVM.class to the key set that Hilt's factory
 * checks.
 */
package com.nordalia.me.vip;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VipVM.class
)
public final class VipVM_HiltModules {
  @Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VipVM.class)
    public abstract ViewModel bind(VipVM viewModel);
  }

  @Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VipVM.class)
    public static boolean provide() {
      // The value true is only a presence marker; membership in the key set is what counts.
      return true;
    }
  }
}
