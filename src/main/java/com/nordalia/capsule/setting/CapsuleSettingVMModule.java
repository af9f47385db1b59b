package com.nordalia.capsule.setting;

import U3.f_2;

import androidx.lifecycle.ViewModel;

import n3.h_2;
import n3.i_2;

@D3.a_2(topLevelClass = CapsuleSettingVM.class)
public final class CapsuleSettingVMModule {
    @p3.e_2(r3.f_2.class)
    @h_2
    public abstract static class ViewModelBindingModule {
        @dagger.hilt.android.internal.lifecycle.f_2
        @n3.a_2
        @U3.d_2
        @f_2(CapsuleSettingVM.class)
        public abstract ViewModel bindViewModel(CapsuleSettingVM capsuleSettingVM);
    }

    @p3.e_2(r3.b_2.class)
    @h_2
    public static final class ViewModelKeyModule {
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        @i_2
        @U3.d_2
        @f_2(CapsuleSettingVM.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}
