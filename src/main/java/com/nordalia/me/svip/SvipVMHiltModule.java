package com.nordalia.me.svip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers SvipVM with the Hilt view model map.
 */
@D3.a_2(
    topLevelClass = SvipVM.class
)
public final class SvipVMHiltModule {
  /**
   * Adds SvipVM's class key to the HiltViewModelMap key set; provide() always returns true as a
   * marker.
   */
  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class SvipVMKeyModule {
    @U3.d_2
    @U3.f_2(SvipVM.class)
    @n3.i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class SvipVMBindsModule {
    /**
     * Binds SvipVM into the HiltViewModelMap under its class key for the Hilt factory.
     */
    @U3.d_2
    @U3.f_2(SvipVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SvipVM viewModel);
  }
}
