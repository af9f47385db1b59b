/*
 * Registers CapsuleSettingVM with Hilt's view model factory: one module binds the instance into a
 * class-keyed map in ViewModelComponent, and the other adds its key to a set in
 * ActivityRetainedComponent.
 */
package com.nordalia.capsule.setting;

import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CapsuleSettingVM.class)
public final class CapsuleSettingVM_HiltModules {
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    @Module
    public abstract static class BindsModule {
        /**
         * Binds delegates to CapsuleSettingVM's own binding, and LazyClassKey keys the entry by
         * class name.
         */
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @LazyClassKey(CapsuleSettingVM.class)
        public abstract ViewModel bindViewModel(CapsuleSettingVM capsuleSettingVM);
    }

    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @Provides
        @dagger.multibindings.IntoMap
        @LazyClassKey(CapsuleSettingVM.class)
        public static boolean provide() {
            // The key carries the meaning; the value returned is always true.
            return true;
        }
    }
}
