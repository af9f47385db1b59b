package com.nordalia.me.viewmodel;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@x_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class MainMeVMKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from MainMeVMEnabledModule.provide(), so this always yields true.
    return isEnabled();
  }

  public static MainMeVMKeySetProvider create() {
    // One shared instance, created on first use when the holder class initialises.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return MainMeVMHiltModule.MainMeVMEnabledModule.provide();
  }

  public static final class InstanceHolder {
    public static final MainMeVMKeySetProvider INSTANCE = new MainMeVMKeySetProvider();
  }
}
