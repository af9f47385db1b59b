package com.nordalia.me.level;

import S3.w_2;
import S3.x_2;

@S3.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class LevelInfoVmKeySetProvider implements S3.h_2<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static LevelInfoVmKeySetProvider getInstance() {
        return LevelInfoVmKeySetProvider.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return LevelViewModelModule.ViewModelKeySetModule.provideLevelInfoVmKey();
    }

    /**
     * The nested holder creates INSTANCE lazily and thread-safely on the first getInstance call.
     */
    public static final class SingletonHolder {
        public static final LevelInfoVmKeySetProvider INSTANCE = new LevelInfoVmKeySetProvider();
    }
}
