/*
 * Lets Hilt's view model factory build LoginVM. The view model component holds the map binding
 * below. The activity-retained component holds a key-set entry for the same class, which Hilt
 * checks before building. Both modules must key on LoginVM.
 */
package com.nordalia.common.ui.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = LoginVM.class
)
public final class LoginVM_HiltModules {
  /**
   * Binds the view model into the Hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LoginVM.class)
    public abstract ViewModel bindViewModel(LoginVM vm);
  }

  /**
   * Puts LoginVM's class into the key set of view models Hilt may create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(LoginVM.class)
    public static boolean provide() {
      // The value true is fixed; the key alone carries the meaning.
      return true;
    }
  }
}
