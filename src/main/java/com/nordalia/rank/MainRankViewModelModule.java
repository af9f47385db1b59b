package com.nordalia.rank;

import androidx.lifecycle.ViewModel;

import n3.i_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@D3.a_2(topLevelClass = MainRankVM.class)
public final class MainRankViewModelModule {
      @n3.h_2
      @p3.e_2(r3.b_2.class)
      public static final class MainRankKeyModule {
        @U3.d_2
        @U3.f_2(MainRankVM.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
          // Always true. The value is not used; this binding only adds MainRankVM to the
          // HiltViewModelMap key set.
          return true;
        }
      }

      @n3.h_2
      @p3.e_2(r3.f_2.class)
      public abstract static class MainRankBindsModule {
        @U3.d_2
        @U3.f_2(MainRankVM.class)
        @n3.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainRankVM target);
      }
    }
