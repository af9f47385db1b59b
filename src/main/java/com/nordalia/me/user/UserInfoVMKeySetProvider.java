package com.nordalia.me.user;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always yields true, the marker value from UserInfoVMKeyModule.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UserInfoVMKeySetProvider implements dagger.internal.Factory<Boolean> {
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
    return UserInfoVM_HiltModules.KeyModule.provide();
  }
}
