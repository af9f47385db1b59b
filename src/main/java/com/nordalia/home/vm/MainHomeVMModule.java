package com.nordalia.home.vm;

import U3.f_2;

import androidx.lifecycle.ViewModel;

@D3.a_2(topLevelClass = MainHomeVM.class)
public final class MainHomeVMModule {
  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class BindingModule {
    @U3.d_2
    @f_2(MainHomeVM.class)
    @n3.a_2
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract ViewModel bindViewModel(MainHomeVM MainHomeVM);
  }

  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class EnabledModule {
    /**
     * This always returns true, and MainHomeVMKeySet.isEnabled() reads it, so the key set always
     * reports MainHomeVM as enabled.
     */
    @U3.d_2
    @f_2(MainHomeVM.class)
    @n3.i_2
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean enabled() {
      return true;
    }
  }
}
