package com.nordalia.userevent;

import S3.e_2;
import S3.w_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@S3.x_2
public final class UserEventDetailVMKeySet implements S3.h_2<Boolean> {

    /**
     * The nested holder defers creating the single instance until create first runs, and JVM class
     * initialization makes that thread-safe.
     */
    public static final class SingletonHolder {
        public static final UserEventDetailVMKeySet INSTANCE = new UserEventDetailVMKeySet();
    }

    public static UserEventDetailVMKeySet create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return UserEventDetailViewModelModule.KeySetModule.isEnabled();
    }

    /**
     * Boxed with valueOf, so every call returns the cached TRUE.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(isKeySetEnabled());
    }
}
