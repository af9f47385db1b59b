package com.nordalia.capsule.room;

import D3.a_2;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

@a_2(
    topLevelClass = CapsuleVM.class
)
public final class CapsuleViewModelModule {
  /**
   * Puts CapsuleVM into the HiltViewModelMap under its class key as a ViewModel.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class CapsuleVMBindingModule {
    @d_2
    @f_2(CapsuleVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleVM vm);
  }

  @h_2
  @e_2(r3.b_2.class)
  public static final class CapsuleVMEnabledModule {
    /**
     * A constant true, so CapsuleVM is always in the KeySet.
     */
    @d_2
    @f_2(CapsuleVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
