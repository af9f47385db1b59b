package com.nordalia.wallet;

import androidx.lifecycle.ViewModel;

import n3.i_2;

/**
 * The Hilt module used for {@link ChargeVM}.
 */
@D3.a_2(
    topLevelClass = ChargeVM.class
)
public final class ChargeVMModule {
  @n3.h_2
  @p3.e_2(
      r3.f_2.class
  )
  public abstract static class ChargeVMBindsModule {
    /**
     * Binds ChargeVM into the view model map, keyed by its class.
     */
    @U3.d_2
    @U3.f_2(
        ChargeVM.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @n3.a_2
    public abstract ViewModel bindViewModel(ChargeVM viewmodel);
  }

  @n3.h_2
  @p3.e_2(
    r3.b_2.class
  )
  public static final class ChargeVMKeySetModule {
    /**
     * Always returns true, which registers ChargeVM in the key set. ChargeVMKeySet reads this same
     * method.
     */
    @U3.d_2
    @U3.f_2(
        ChargeVM.class
    )
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
