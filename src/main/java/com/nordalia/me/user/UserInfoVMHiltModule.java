package com.nordalia.me.user;

import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers UserInfoVM with the Hilt view model map.
 */
@D3.a_2(
    topLevelClass = UserInfoVM.class
)
public final class UserInfoVMHiltModule {
  /**
   * Adds UserInfoVM's class key to the HiltViewModelMap key set; provide() always returns true as
   * a marker.
   */
  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class UserInfoVMKeyModule {
    @U3.d_2
    @f_2(UserInfoVM.class)
    @n3.i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class UserInfoVMBindsModule {
    /**
     * Binds UserInfoVM into the HiltViewModelMap under its class key, so the Hilt factory can
     * create it.
     */
    @U3.d_2
    @f_2(UserInfoVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoVM viewModel);
  }
}
