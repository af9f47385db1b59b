package com.nordalia.me.vip;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@x_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class VipVMKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant from VipVMEnabledModule.provide(), so this always yields true.
    return isEnabled();
  }

  public static VipVMKeySetProvider create() {
    // A single shared instance, created when the holder class first initialises.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return VipVMHiltModule.VipVMEnabledModule.provide();
  }

  public static final class InstanceHolder {
    public static final VipVMKeySetProvider INSTANCE = new VipVMKeySetProvider();
  }
}
