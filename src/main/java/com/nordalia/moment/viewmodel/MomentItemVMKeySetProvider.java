package com.nordalia.moment.viewmodel;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

/**
 * Key set entry for MomentItemVM. get() always returns true, and being stateless, one shared
 * instance serves all callers.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class MomentItemVMKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isMomentItemVMRegistered();
  }

  public static boolean isMomentItemVMRegistered() {
    return MomentItemVMHiltModule.ItemViewModelKeyModule.provide();
  }

  public static MomentItemVMKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder creates INSTANCE on first access through getInstance.
   */
  public static final class InstanceHolder {
    public static final MomentItemVMKeySetProvider INSTANCE = new MomentItemVMKeySetProvider();
  }
}
