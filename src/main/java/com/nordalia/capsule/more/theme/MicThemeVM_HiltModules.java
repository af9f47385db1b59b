/*
 * Registers MicThemeVM with Hilt's view model support. BindsModule binds the injected instance
 * into the map built per ViewModelComponent under MicThemeVM's class key. KeyModule adds that key
 * to the activity-retained key set, so the two modules must keep the same key.
 */
package com.nordalia.capsule.more.theme;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MicThemeVM.class
)
public final class MicThemeVM_HiltModules {
    @Module
    @InstallIn(
        dagger.hilt.android.components.ViewModelComponent.class
    )
    public abstract static class BindsModule {
        @IntoMap
        @LazyClassKey(MicThemeVM.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MicThemeVM viewModel);
    }

    @Module
    @InstallIn(
        dagger.hilt.android.components.ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        @IntoMap
        @LazyClassKey(MicThemeVM.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is constant.
            return true;
        }
    }
}
