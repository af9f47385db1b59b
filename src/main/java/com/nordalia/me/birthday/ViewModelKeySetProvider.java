package com.nordalia.me.birthday;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {

    /**
     * The holder class is initialized once, on the first getInstance() call, so every caller gets
     * the same instance.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }

    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return BirthdayRewardVMModule.BirthdayRewardVMEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true from the enabled module.
        return provideEnabled();
    }
}
