package com.nordalia.login.viewmodel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = FeedBackV2VM.class
)
public final class FeedBackV2VM_HiltModules {
  /**
   * Puts FeedBackV2VM into the Hilt view model map, keyed by class, so the Hilt factory can
   * construct it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FeedBackV2VM.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedBackV2VM viewModel);
  }

  /**
   * The key set entry lists FeedBackV2VM as a Hilt view model; it always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FeedBackV2VM.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
