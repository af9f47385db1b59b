package com.nordalia.capsule.more.theme;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

@D3.a_2(
    topLevelClass = MicThemeVM.class
)
public final class MicThemeViewModelModule {
    @h_2
    @e_2(
        r3.f_2.class
    )
    public abstract static class MicThemeBindingModule {
        /**
         * Puts MicThemeVM into the view-model map under its class key.
         */
        @d_2
        @f_2(MicThemeVM.class)
        @n3.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MicThemeVM viewModel);
    }

    @h_2
    @e_2(
        r3.b_2.class
    )
    public static final class MicThemeKeyModule {
        @d_2
        @f_2(MicThemeVM.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideMicThemeKey() {
            // Always true; only the presence of MicThemeVM's key in the key set counts, not this
            // value.
            return true;
        }
    }
}
