package com.nordalia.capsule.ytbvideo;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import p3.e_2;

@D3.a_2(
    topLevelClass = YtbUnlockVM.class
)
public final class YtbUnlockVMModule {

    @n3.h_2
    @e_2(r3.b_2.class)
    public static final class YtbUnlockVMKeyModule {
        @d_2
        @f_2(YtbUnlockVM.class)
        @n3.i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideEnabled() {
            return true;
        }
    }

    @n3.h_2
    @e_2(r3.f_2.class)
    public static abstract class YtbUnlockVMBindingModule {
        /**
         * Has no body: the YtbUnlockVM argument itself is what gets bound under its ViewModel
         * supertype.
         */
        @d_2
        @f_2(YtbUnlockVM.class)
        @n3.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract ViewModel bindViewModel(YtbUnlockVM ytbUnlockVM);
    }
}
