/*
 * Wires CrossReceiveInvitePKVM into Hilt in two halves. The binding half maps its class key to the
 * instance as a ViewModel, and the key half records that class as one Hilt must create itself.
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

// Hilt bindings that make CrossReceiveInvitePKVM available as a view model.
@OriginatingElement(topLevelClass = CrossReceiveInvitePKVM.class)
public final class CrossReceiveInvitePKVM_HiltModules {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class key to this view model; the map is keyed lazily by class name.
     */
    @IntoMap
    @LazyClassKey(CrossReceiveInvitePKVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CrossReceiveInvitePKVM vm);
  }


  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(CrossReceiveInvitePKVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is ignored; the presence of the key is what counts.
      return true;
    }
  }

}
