package com.nordalia.userevent;

import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import p3.e_2;

@D3.a_2(topLevelClass = UserEventVM.class)
public final class UserEventViewModelModule {

    @n3.h_2
    @e_2(r3.b_2.class)
    public static final class KeySetModule {
        /**
         * Always true, so UserEventVM is always listed in the view model key set.
         */
        @U3.d_2
        @f_2(UserEventVM.class)
        @HiltViewModelMap.KeySet
        @n3.i_2
        public static boolean isEnabled() {
            return true;
        }
    }

    @n3.h_2
    @e_2(r3.f_2.class)
    public static abstract class BindingModule {
        /**
         * Binds UserEventVM into the ViewModel map under its own class key.
         */
        @U3.d_2
        @f_2(UserEventVM.class)
        @HiltViewModelMap
        @n3.a_2
        public abstract ViewModel bindViewModel(UserEventVM userEventVM);
    }
}
