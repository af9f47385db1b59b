/*
 * Registers CrossPKRecordVM with Hilt's view model machinery in two halves. One binding builds it
 * inside the view model component, and one key marks its class as Hilt-provided in the
 * activity-retained component.
 */
package com.nordalia.capsule.crosspk;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

// Hilt bindings that make CrossPKRecordVM available as a view model.
@OriginatingElement(topLevelClass = CrossPKRecordVM.class)
public final class CrossPKRecordVM_HiltModules {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(CrossPKRecordVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CrossPKRecordVM vm);
  }


  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key matters; the true value just marks membership in the key set.
     */
    @IntoMap
    @LazyClassKey(CrossPKRecordVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

}
