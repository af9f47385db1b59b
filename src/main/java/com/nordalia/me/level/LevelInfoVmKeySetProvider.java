/*
 * Boolean factory under the Hilt view-model key-set qualifier; every get() returns
 * LevelInfoVm_HiltModules.KeyModule.provide() rather than a stored value.
 */
package com.nordalia.me.level;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LevelInfoVmKeySetProvider implements dagger.internal.Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static LevelInfoVmKeySetProvider getInstance() {
        return LevelInfoVmKeySetProvider.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return LevelInfoVm_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class loads on the first getInstance() call, which gives a lazily created single
     * instance without locking.
     */
    public static final class SingletonHolder {
        public static final LevelInfoVmKeySetProvider INSTANCE = new LevelInfoVmKeySetProvider();
    }
}
