package com.nordalia.me.user;

import S3.w_2;
import S3.x_2;

/**
 * get() always yields true, the marker value from UserInfoVMKeyModule.
 */
@S3.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class UserInfoVMKeySetProvider implements S3.h_2<Boolean> {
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
  public static UserInfoVMKeySetProvider getInstance() {
    return UserInfoVMKeySetProvider.UserInfoVMKeySetInstanceHolder.INSTANCE;
  }

  /**
   * Nested holder delays creating INSTANCE until first getInstance(); JVM class initialisation
   * makes that one-time and thread-safe.
   */
  public static final class UserInfoVMKeySetInstanceHolder {
    public static final UserInfoVMKeySetProvider INSTANCE = new UserInfoVMKeySetProvider();
  }

  /**
   * Whether the view model key is registered.
   */
  public static boolean isKeyEnabled() {
    return UserInfoVMHiltModule.UserInfoVMKeyModule.provide();
  }
}
