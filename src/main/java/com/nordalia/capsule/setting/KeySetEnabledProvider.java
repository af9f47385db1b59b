/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier, taking its value from
 * CapsuleSettingVM_HiltModules.KeyModule.provide.
 */
package com.nordalia.capsule.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class KeySetEnabledProvider implements Factory<Boolean> {

    /**
     * The nested holder defers creating the single instance until getInstance first touches it.
     */
    public static final class SingletonHolder {
        public static final KeySetEnabledProvider INSTANCE = new KeySetEnabledProvider();
    }

    public static KeySetEnabledProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return CapsuleSettingVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result on every call; no value is cached here.
        return Boolean.valueOf(isKeySetEnabled());
    }
}
