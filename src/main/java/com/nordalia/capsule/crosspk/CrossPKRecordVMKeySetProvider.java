package com.nordalia.capsule.crosspk;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

/**
 * The provider holds no state, and getInstance always returns one shared object that
 * SingletonHolder creates lazily.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class CrossPKRecordVMKeySetProvider implements h_2<Boolean> {
  public static CrossPKRecordVMKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  /**
   * Always true, since the key module's provide returns a constant.
   */
  public static boolean isKeyEnabled() {
    return CrossPKRecordVMHiltModule.CrossPKRecordVMKeyModule.provide();
  }

  public static final class SingletonHolder {
    public static final CrossPKRecordVMKeySetProvider INSTANCE = new CrossPKRecordVMKeySetProvider();
  }
}
