package com.nordalia.capsule.report;

import D3.a_2;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

@a_2(
    topLevelClass = ReportVM.class
)
public final class ReportViewModelModule {
  /**
   * Binds ReportVM into the HiltViewModelMap as a plain ViewModel.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class ReportVMBindingModule {
    @d_2
    @f_2(ReportVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ReportVM vm);
  }

  @h_2
  @e_2(r3.b_2.class)
  public static final class ReportVMEnabledModule {
    /**
     * Always returns true, so ReportVM is always listed in the KeySet.
     */
    @d_2
    @f_2(ReportVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
