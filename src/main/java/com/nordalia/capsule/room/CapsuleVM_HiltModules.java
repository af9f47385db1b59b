package com.nordalia.capsule.room;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = CapsuleVM.class
)
public final class CapsuleVM_HiltModules {
  /**
   * Puts CapsuleVM into the HiltViewModelMap under its class key as a ViewModel.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(CapsuleVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * A constant true, so CapsuleVM is always in the KeySet.
     */
    @IntoMap
    @LazyClassKey(CapsuleVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
