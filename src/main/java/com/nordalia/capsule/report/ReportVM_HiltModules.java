/*
 * Registers ReportVM with Hilt's view model support under one class key. BindsModule binds the
 * instance into each ViewModelComponent's map, and KeyModule adds the key to the activity-retained
 * key set.
 */
package com.nordalia.capsule.report;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ReportVM.class
)
public final class ReportVM_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(ReportVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ReportVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(ReportVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; only the key's presence matters.
      return true;
    }
  }
}
