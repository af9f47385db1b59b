package com.nordalia.capsule.rank;

import androidx.lifecycle.ViewModel;

import n3.h_2;
import n3.i_2;

import U3.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import p3.e_2;

@D3.a_2(topLevelClass = CapsuleRankVM.class)
public final class CapsuleRankViewModelModule {
  /**
   * Puts CapsuleRankVM into the Hilt view-model map under its own class.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class CapsuleRankBindsModule {
    @d_2
    @U3.f_2(CapsuleRankVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleRankVM vm);
  }

  @h_2
  @e_2(r3.b_2.class)
  public static final class CapsuleRankKeySetModule {
    @d_2
    @U3.f_2(CapsuleRankVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // This is always true, so CapsuleRankVM is always listed in the key set.
      return true;
    }
  }
}
