package com.nordalia.me.vip;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

@D3.a_2(
    topLevelClass = VipVM.class
)
public final class VipVMHiltModule {
  @h_2
  @p3.e_2({r3.f_2.class})
  public abstract static class VipVMBindsModule {
    // Puts VipVM into the HiltViewModelMap under VipVM.class, so the Hilt view-model factory can
    // create it.
    @n3.a_2
    @d_2
    @HiltViewModelMap
    @f_2(VipVM.class)
    public abstract ViewModel bind(VipVM viewModel);
  }

  @h_2
  @p3.e_2({r3.b_2.class})
  public static final class VipVMEnabledModule {
    // Always true; only the presence of this key in the set matters.
    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @f_2(VipVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
