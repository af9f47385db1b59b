package com.nordalia.moment.viewmodel;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

/**
 * Registers MomentVM with Hilt's view model map. One module binds the instance as a ViewModel, and
 * the other adds the class to the key set.
 */
@D3.a_2(topLevelClass = MomentVM.class)
public final class MomentVMHiltModule {
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class ViewModelBindsModule {
    @d_2
    @f_2(MomentVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(MomentVM viewModel);
  }

  @h_2
  @e_2(r3.b_2.class)
  public static final class ViewModelKeyModule {
    @d_2
    @f_2(MomentVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
