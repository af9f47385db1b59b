package com.nordalia.capsule.more.theme;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class MicThemeKeySetProvider implements h_2<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the always-true key value on each call.
        return provideInstance();
    }

    public static boolean provideInstance() {
        return MicThemeViewModelModule.MicThemeKeyModule.provideMicThemeKey();
    }

    /**
     * Returns one shared stateless instance, created on the first access to InstanceHolder.
     */
    public static MicThemeKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final MicThemeKeySetProvider INSTANCE = new MicThemeKeySetProvider();
    }
}
