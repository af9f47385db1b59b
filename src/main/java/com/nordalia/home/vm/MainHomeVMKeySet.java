package com.nordalia.home.vm;

import S3.w_2;
import S3.x_2;

@S3.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class MainHomeVMKeySet implements S3.h_2<Boolean> {
  public static boolean isEnabled() {
    return MainHomeVMModule.EnabledModule.enabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * The nested holder class defers creating the single shared instance until getInstance() is
   * first called.
   */
  public static MainHomeVMKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final MainHomeVMKeySet INSTANCE = new MainHomeVMKeySet();
  }
}
