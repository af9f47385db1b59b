/*
 * Supplies the Boolean flag that marks YtbUnlockVM in Hilt's ViewModel key set, as the qualifier
 * metadata records. A single shared instance is handed out through a nested holder class.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class YtbUnlockVMKeySetProvider implements dagger.internal.Factory<Boolean> {
    public static YtbUnlockVMKeySetProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        // The value comes straight from the key module's provide method; get boxes it on each
        // call.
        return YtbUnlockVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideEnabled());
    }

    /**
     * The holder class creates the single instance on first access to getInstance.
     */
    public static final class SingletonHolder {
        public static final YtbUnlockVMKeySetProvider INSTANCE = new YtbUnlockVMKeySetProvider();
    }
}
