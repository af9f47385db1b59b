/*
 * Registers YtbUnlockVM as a Hilt view model in two parts: KeyModule adds its class key to the
 * activity-retained key set, and BindsModule maps the same key to a YtbUnlockVM instance inside
 * ViewModelComponent.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = YtbUnlockVM.class
)
public final class YtbUnlockVM_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * This key must match BindsModule's LazyClassKey, so both maps name the same class.
         */
        @IntoMap
        @LazyClassKey(YtbUnlockVM.class)
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the map key matters; true just fills the boolean entry.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        /**
         * Has no body: the YtbUnlockVM argument itself is what gets bound under its ViewModel
         * supertype.
         */
        @IntoMap
        @LazyClassKey(YtbUnlockVM.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(YtbUnlockVM ytbUnlockVM);
    }
}
