/*
 * Pairs two Hilt modules on the CapsuleProfileMemberVM class key. The activity-retained one marks
 * the class as a Hilt view model. The view-model-scoped one supplies the instance whenever a
 * ViewModelComponent builds its map. Both annotations must name the same class.
 */
package com.nordalia.capsule.profile;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

/**
 * Modules that register CapsuleProfileMemberVM in the Hilt ViewModel map.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CapsuleProfileMemberVM.class)
public final class CapsuleProfileMemberVM_HiltModules {

  /**
   * Provides the key-set entry for CapsuleProfileMemberVM.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {

    @IntoMap
    @LazyClassKey(CapsuleProfileMemberVM.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so only the presence of the key is meaningful.
      return true;
    }
  }

  /**
   * Binds CapsuleProfileMemberVM as a ViewModel in the map.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Has no body: Dagger routes the injected CapsuleProfileMemberVM straight into the map, typed
     * as ViewModel.
     */
    @IntoMap
    @LazyClassKey(CapsuleProfileMemberVM.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleProfileMemberVM factory);
  }
}
