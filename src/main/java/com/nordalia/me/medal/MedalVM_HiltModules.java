/*
 * Two Dagger modules make MedalVM a Hilt view model. KeyModule marks MedalVM.class in the key set
 * that Hilt's view model factory checks, and BindsModule puts the MedalVM instance into the
 * class-keyed ViewModel map.
 */
package com.nordalia.me.medal;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * ViewModel注入模块
 */

@OriginatingElement(
    topLevelClass = com.nordalia.me.medal.MedalVM.class
)
public final class MedalVM_HiltModules {
  /**
   * Installed in ViewModelComponent, so MedalVM's dependencies resolve there when a view model is
   * built.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(com.nordalia.me.medal.MedalVM.class)
    public abstract ViewModel bindMedalVM(MedalVM vm
    );
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(com.nordalia.me.medal.MedalVM.class)
    public static boolean provide() {
      // The value is only a presence marker; being in the key set is what counts.
      return true;
    }
  }
}
