package com.nordalia.capsule.setting;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class KeySetEnabledProvider implements h_2<Boolean> {

    /**
     * INSTANCE is created on the first getInstance() call, and class initialization makes that
     * thread-safe.
     */
    public static final class SingletonHolder {
        public static final KeySetEnabledProvider INSTANCE = new KeySetEnabledProvider();
    }

    public static KeySetEnabledProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return CapsuleSettingVMModule.ViewModelKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true from ViewModelKeyModule.
        return Boolean.valueOf(isKeySetEnabled());
    }
}
