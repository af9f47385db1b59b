package com.nordalia.me.follow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.i_2;

@D3.a_2(
    topLevelClass = FFVViewModel.class
)
public final class FFVViewModelModule {
  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class FFVKeySetModule {
    @U3.d_2
    @U3.f_2(FFVViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // The entry is keyed by FFVViewModel; the returned value is a constant true.
      return true;
    }
  }

  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class FFVBindsModule {
    @U3.d_2
    @U3.f_2(FFVViewModel.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FFVViewModel vm);
  }
}
