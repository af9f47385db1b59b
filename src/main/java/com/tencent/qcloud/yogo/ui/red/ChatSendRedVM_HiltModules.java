/*
 * Registers ChatSendRedVM with Hilt's view-model lookup in two halves. BindsModule, in the
 * view-model component, maps the class key to the instance Dagger builds. KeyModule, in the
 * activity-retained component, adds the same class key to the set of known keys. The two keys must
 * match for the view model to be found.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

@OriginatingElement(topLevelClass = ChatSendRedVM.class)
public final class ChatSendRedVM_HiltModules {
  private ChatSendRedVM_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the map entry is the ChatSendRedVM that Dagger
     * constructs, exposed as a ViewModel.
     */
    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChatSendRedVM.class)
    public abstract ViewModel binds(ChatSendRedVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChatSendRedVM.class)
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value is a fixed marker.
      return true;
    }
  }
}
