package com.nordalia.capsule.dialog;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = VoiceUserVM.class
)
public final class VoiceUserVM_HiltModules {
  /**
   * Puts VoiceUserVM into the HiltViewModelMap under its class key as a ViewModel.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(VoiceUserVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(VoiceUserVM vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * A constant true, so VoiceUserVM is always in the KeySet.
     */
    @IntoMap
    @LazyClassKey(VoiceUserVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
