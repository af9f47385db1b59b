/*
 * KeyModule marks UserInfoVM.class in the key set that Hilt's view model factory checks, and
 * BindsModule puts the UserInfoVM instance into the class-keyed ViewModel map.
 */
package com.nordalia.me.user;

import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers UserInfoVM with the Hilt view model map.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserInfoVM.class
)
public final class UserInfoVM_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoMap
    @LazyClassKey(UserInfoVM.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a presence marker; membership in the key set is what counts.
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @LazyClassKey(UserInfoVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoVM viewModel);
  }
}
