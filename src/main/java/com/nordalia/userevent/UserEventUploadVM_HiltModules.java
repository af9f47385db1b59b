/*
 * Adds UserEventUploadVM to Hilt's view model map: KeyModule, installed in the activity-retained
 * component, puts its class key into the key set, while BindsModule, installed in the view model
 * component, maps that key to an instance built by Dagger.
 */
package com.nordalia.userevent;

import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = UserEventUploadVM.class)
public final class UserEventUploadVM_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.multibindings.IntoMap
        @LazyClassKey(UserEventUploadVM.class)
        @HiltViewModelMap.KeySet
        @dagger.Provides
        public static boolean provide() {
            // The boolean is a fixed value; the class key is what this entry adds.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        @dagger.multibindings.IntoMap
        @LazyClassKey(UserEventUploadVM.class)
        @HiltViewModelMap
        @dagger.Binds
        public abstract ViewModel bindViewModel(UserEventUploadVM userEventUploadVM);
    }
}
