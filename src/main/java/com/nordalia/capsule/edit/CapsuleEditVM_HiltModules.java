package com.nordalia.capsule.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CapsuleEditVM.class
)
public final class CapsuleEditVM_HiltModules {
  /**
   * Puts CapsuleEditVM into the ViewModelComponent map that Hilt's view model factory looks up by
   * class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @LazyClassKey(CapsuleEditVM.class)
    @IntoMap
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleEditVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Puts CapsuleEditVM's key into the activity-retained key set, which marks it as a Hilt view
     * model.
     */
    @LazyClassKey(CapsuleEditVM.class)
    @IntoMap
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the key is what counts.
      return true;
    }
  }
}
