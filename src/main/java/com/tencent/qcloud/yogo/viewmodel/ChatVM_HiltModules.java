/*
 * Registers ChatVM with Hilt's ViewModel lookup in two halves. BindsModule, in ViewModelComponent,
 * adds ChatVM to the ViewModel map under its class key. KeyModule, in ActivityRetainedComponent,
 * adds the same class key to the key set.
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

@OriginatingElement(topLevelClass = ChatVM.class)
public final class ChatVM_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract method with no body: Dagger binds the injected ChatVM as a ViewModel map entry.
         */
        @LazyClassKey(ChatVM.class)
        @IntoMap
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(ChatVM chatVM);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true. The entry only records ChatVM's class key in the key set.
         */
        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(ChatVM.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }

    private ChatVM_HiltModules() {
    }
}
