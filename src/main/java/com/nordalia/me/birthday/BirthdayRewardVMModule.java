package com.nordalia.me.birthday;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import n3.h_2;
import n3.i_2;

@D3.a_2(
        topLevelClass = BirthdayRewardVM.class
)
public final class BirthdayRewardVMModule {
    @h_2
    @p3.e_2(r3.b_2.class)
    public static final class BirthdayRewardVMEnabledModule {
        @i_2
        @U3.d_2
        @HiltViewModelMap.KeySet
        @U3.f_2(BirthdayRewardVM.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @h_2
    @p3.e_2(r3.f_2.class)
    public abstract static class BindsModule {
        @n3.a_2
        @U3.d_2
        @HiltViewModelMap
        @U3.f_2(BirthdayRewardVM.class)
        public abstract ViewModel bindViewModel(BirthdayRewardVM viewModel);
    }
}
