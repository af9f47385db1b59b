/*
 * Registers AddHotMusicVM with Hilt's view model support under one class key. BindsModule supplies
 * the injected instance to the map of each ViewModelComponent. KeyModule records the key in the
 * activity-retained key set that sits alongside that map.
 */
package com.nordalia.capsule.music;

import dagger.multibindings.IntoMap;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddHotMusicVM.class
)
public final class AddHotMusicVM_HiltModules {
    @dagger.Module
    @dagger.hilt.InstallIn(
        dagger.hilt.android.components.ViewModelComponent.class
    )
    public abstract static class BindsModule {
        @IntoMap
        @dagger.multibindings.LazyClassKey(AddHotMusicVM.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AddHotMusicVM viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(
        dagger.hilt.android.components.ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        @IntoMap
        @dagger.multibindings.LazyClassKey(AddHotMusicVM.class)
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean is constant, so only the key's presence carries meaning.
            return true;
        }
    }
}
