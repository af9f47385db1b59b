package com.nordalia.capsule.crosspk;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

/**
 * Registers CrossPKSelectVM in Hilt's view-model map, keyed by its class.
 */
@D3.a_2(topLevelClass = CrossPKSelectVM.class)
public final class CrossPKSelectVMModule {
  @h_2
  @e_2(r3.b_2.class)
  public static final class ViewModelKeyProvider {
    @d_2
    @f_2(CrossPKSelectVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideCrossPKSelectVMKeyEnabled() {
      // Always true, so the key set always contains CrossPKSelectVM.
      return true;
    }
  }

  @h_2
  @e_2(r3.f_2.class)
  public abstract static class CrossPKSelectVMBinding {
    @d_2
    @f_2(CrossPKSelectVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CrossPKSelectVM vm);
  }
}
