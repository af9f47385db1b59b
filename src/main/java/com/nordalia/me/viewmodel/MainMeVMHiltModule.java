package com.nordalia.me.viewmodel;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

@D3.a_2(
    topLevelClass = MainMeVM.class
)
public final class MainMeVMHiltModule {
  @h_2
  @p3.e_2({r3.f_2.class})
  public abstract static class MainMeVMBindsModule {
    // Puts MainMeVM into the HiltViewModelMap under MainMeVM.class, so the Hilt view-model factory
    // can construct it.
    @n3.a_2
    @d_2
    @HiltViewModelMap
    @f_2(MainMeVM.class)
    public abstract ViewModel bind(MainMeVM viewModel);
  }

  @h_2
  @p3.e_2({r3.b_2.class})
  public static final class MainMeVMEnabledModule {
    // Always true; only the presence of this key in the set matters.
    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @f_2(MainMeVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
