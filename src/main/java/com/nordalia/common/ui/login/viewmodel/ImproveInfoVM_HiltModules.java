/*
 * Registers ImproveInfoVM with Hilt's view model factory. The view model component holds the map
 * binding below. The activity-retained component holds a key-set entry for the same class, which
 * Hilt checks before it builds. The two class keys must match, or the view model is not built
 * through Hilt.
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
    topLevelClass = ImproveInfoVM.class
)
public final class ImproveInfoVM_HiltModules {
  /**
   * Binds the view model into the Hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ImproveInfoVM.class)
    public abstract ViewModel bindViewModel(ImproveInfoVM vm);
  }

  /**
   * Adds ImproveInfoVM's class to the key set that marks view models Hilt may create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ImproveInfoVM.class)
    public static boolean provide() {
      // Only the entry's presence counts; the value is fixed at true.
      return true;
    }
  }
}
