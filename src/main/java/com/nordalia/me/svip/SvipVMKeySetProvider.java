package com.nordalia.me.svip;

import S3.w_2;
import S3.x_2;

/**
 * get() always yields true, the marker value from SvipVMKeyModule.
 */
@S3.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class SvipVMKeySetProvider implements S3.h_2<Boolean> {
  /**
   * Expose a view model keySet for the registration.
   */
  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  /**
   * Expose a shared factory instance.
   */
  public static SvipVMKeySetProvider getInstance() {
    return SvipVMKeySetProvider.SvipVMKeySetInstanceHolder.INSTANCE;
  }

  /**
   * Nested holder delays creating INSTANCE until first getInstance(); class initialisation makes
   * it one-time and thread-safe.
   */
  public static final class SvipVMKeySetInstanceHolder {
    public static final SvipVMKeySetProvider INSTANCE = new SvipVMKeySetProvider();
  }

  /**
   * Whether the view model key is registered.
   */
  public static boolean isKeyEnabled() {
    return SvipVMHiltModule.SvipVMKeyModule.provide();
  }
}
