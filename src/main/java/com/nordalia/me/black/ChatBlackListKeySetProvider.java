/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the chat blacklist
 * view model, as one shared instance whose get calls pass straight to
 * ChatBlackListVM_HiltModules.KeyModule.provide.
 */
package com.nordalia.me.black;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChatBlackListKeySetProvider implements Factory<Boolean> {

    /**
     * The holder class creates the single instance when getInstance first runs, following the
     * JVM's class-initialization rules.
     */
    public static final class InstanceHolder {
        public static final ChatBlackListKeySetProvider INSTANCE = new ChatBlackListKeySetProvider();
    }

    public static ChatBlackListKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return ChatBlackListVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }
}
