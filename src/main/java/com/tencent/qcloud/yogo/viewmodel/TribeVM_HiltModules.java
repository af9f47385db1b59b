/*
 * Registers TribeVM for Hilt's ViewModel creation in two modules. BindsModule, in
 * ViewModelComponent, places TribeVM in the ViewModel map under its class key. KeyModule, in
 * ActivityRetainedComponent, places that same class key in the key set.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(topLevelClass = TribeVM.class)
public final class TribeVM_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Has no body: Dagger binds the injected TribeVM as the ViewModel stored under its class
         * key.
         */
        @LazyClassKey(TribeVM.class)
        @IntoMap
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(TribeVM tribeVM);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the entry adds TribeVM's class key to the key set.
         */
        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(TribeVM.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }

    private TribeVM_HiltModules() {
    }
}
