package com.nordalia.capsule.crosspk;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class CrossPKSelectVMKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module's provider, so this always returns true.
    return isViewModelKeyEnabled();
  }

  public static CrossPKSelectVMKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isViewModelKeyEnabled() {
    return CrossPKSelectVMModule.ViewModelKeyProvider.provideCrossPKSelectVMKeyEnabled();
  }

  public static final class InstanceHolder {
    public static final CrossPKSelectVMKeySetProvider INSTANCE = new CrossPKSelectVMKeySetProvider();
  }
}
