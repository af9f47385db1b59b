/*
 * Registers SignInVM for Hilt ViewModel creation. KeyModule, in ActivityRetainedComponent, adds
 * its class key to the key set, and BindsModule, in ViewModelComponent, maps that key to the
 * instance as a ViewModel.
 */
package com.nordalia.home.vm;

import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SignInVM.class)
public final class SignInVM_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @LazyClassKey(SignInVM.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(SignInVM SignInVM);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true, and SignInVMKeySet.isEnabled() reads it, so the key set always
     * reports SignInVM as enabled.
     */
    @dagger.multibindings.IntoMap
    @LazyClassKey(SignInVM.class)
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
