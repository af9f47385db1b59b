package com.nordalia.me.svip;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always yields true, the marker value from SvipVMKeyModule.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SvipVMKeySetProvider implements dagger.internal.Factory<Boolean> {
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
    return SvipVM_HiltModules.KeyModule.provide();
  }
}
