/*
 * Two Dagger modules make MainMeVM a Hilt view model. BindsModule puts the instance into the
 * class-keyed ViewModel map, and KeyModule adds MainMeVM.class to the key set that Hilt's factory
 * checks.
 */
package com.nordalia.me.viewmodel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainMeVM.class
)
public final class MainMeVM_HiltModules {
  @Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MainMeVM.class)
    public abstract ViewModel bind(MainMeVM viewModel);
  }

  @Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MainMeVM.class)
    public static boolean provide() {
      // The value true is only a presence marker; membership in the key set is what counts.
      return true;
    }
  }
}
