package com.nordalia.capsule.room;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class CapsuleVMKeySetProvider implements h_2<Boolean> {
  /**
   * Holder idiom. INSTANCE is created lazily on first access, and JVM class initialization makes
   * that thread-safe.
   */
  public static final class CapsuleVMKeySetHolder {
    public static final CapsuleVMKeySetProvider INSTANCE = new CapsuleVMKeySetProvider();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static CapsuleVMKeySetProvider instance() {
    return CapsuleVMKeySetHolder.INSTANCE;
  }

  /**
   * Always true, through CapsuleVMEnabledModule.isEnabled().
   */
  public static boolean isKeySetEnabled() {
    return CapsuleViewModelModule.CapsuleVMEnabledModule.isEnabled();
  }
}
