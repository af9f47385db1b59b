package com.nordalia.search;

import androidx.lifecycle.ViewModel;

import U3.f_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@D3.a_2(topLevelClass = SearchVM.class)
public final class SearchViewModelModule {
      @n3.h_2
      @p3.e_2(r3.b_2.class)
      public static final class SearchKeyModule {
        @U3.d_2
        @f_2(SearchVM.class)
        @n3.i_2
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
          // Always true. The value is not used; this binding only adds SearchVM to the
          // HiltViewModelMap key set.
          return true;
        }
      }

      @n3.h_2
      @p3.e_2(r3.f_2.class)
      public abstract static class SearchBindsModule {
        @U3.d_2
        @f_2(SearchVM.class)
        @n3.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SearchVM target);
      }
    }
