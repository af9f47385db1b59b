package com.nordalia.capsule.ytbvideo;

import S3.e_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class YtbUnlockVMKeySetProvider implements S3.h_2<Boolean> {
    public static YtbUnlockVMKeySetProvider getInstance() {
        // The nested holder delays creating INSTANCE until the first call, and class
        // initialization guarantees a single instance.
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return YtbUnlockVMModule.YtbUnlockVMKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideEnabled());
    }

    public static final class SingletonHolder {
        public static final YtbUnlockVMKeySetProvider INSTANCE = new YtbUnlockVMKeySetProvider();
    }
}
