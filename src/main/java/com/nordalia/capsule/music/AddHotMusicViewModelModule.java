package com.nordalia.capsule.music;

import U3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@D3.a_2(
    topLevelClass = AddHotMusicVM.class
)
public final class AddHotMusicViewModelModule {
    @n3.h_2
    @p3.e_2(
        r3.f_2.class
    )
    public abstract static class AddHotMusicBindingModule {
        /**
         * Puts AddHotMusicVM into the view-model map under its class key.
         */
        @d_2
        @U3.f_2(AddHotMusicVM.class)
        @n3.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AddHotMusicVM viewModel);
    }

    @n3.h_2
    @p3.e_2(
        r3.b_2.class
    )
    public static final class AddHotMusicKeyModule {
        @d_2
        @U3.f_2(AddHotMusicVM.class)
        @n3.i_2
        @HiltViewModelMap.KeySet
        public static boolean provideAddHotMusicKey() {
            // Always true; only the presence of AddHotMusicVM's key in the key set counts, not
            // this value.
            return true;
        }
    }
}
