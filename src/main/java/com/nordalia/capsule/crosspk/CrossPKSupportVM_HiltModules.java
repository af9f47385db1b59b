/*
 * Lets Hilt's view model factory create CrossPKSupportVM. One module adds it to the class-keyed
 * view model map, and the other adds its class to the key set that says Hilt owns it.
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

// Hilt bindings that make CrossPKSupportVM available as a view model.
@OriginatingElement(topLevelClass = CrossPKSupportVM.class)
public final class CrossPKSupportVM_HiltModules {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(CrossPKSupportVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CrossPKSupportVM vm);
  }


  /**
   * The two modules go to different components: this key-set entry lives at the activity-retained
   * level, while the binding lives at the view model level.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(CrossPKSupportVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

}
