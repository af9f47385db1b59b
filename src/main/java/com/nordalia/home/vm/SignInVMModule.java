package com.nordalia.home.vm;

import U3.f_2;

import androidx.lifecycle.ViewModel;

@D3.a_2(topLevelClass = SignInVM.class)
public final class SignInVMModule {
  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class BindingModule {
    @U3.d_2
    @f_2(SignInVM.class)
    @n3.a_2
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract ViewModel bindViewModel(SignInVM SignInVM);
  }

  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class EnabledModule {
    /**
     * This always returns true, and SignInVMKeySet.isEnabled() reads it, so the key set always
     * reports SignInVM as enabled.
     */
    @U3.d_2
    @f_2(SignInVM.class)
    @n3.i_2
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean enabled() {
      return true;
    }
  }
}
