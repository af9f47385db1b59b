/*
 * Two Dagger modules work as a pair under the same lazy class key: KeyModule puts a boolean into
 * an activity-retained key set, and BindsModule maps the view-model instance into the
 * ViewModelComponent's map.
 */
package com.nordalia.capsule.crosspk;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

/**
 * Registers CrossPKSelectVM in Hilt's view-model map, keyed by its class.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CrossPKSelectVM.class)
public final class CrossPKSelectVM_HiltModules {
  /**
   * Living in ActivityRetainedComponent, this key contribution exists before any view-model
   * component is created.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(CrossPKSelectVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the key set always contains CrossPKSelectVM.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Widens CrossPKSelectVM to ViewModel, so it can go into a map whose values are ViewModel.
     */
    @IntoMap
    @LazyClassKey(CrossPKSelectVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CrossPKSelectVM vm);
  }
}
