package com.nordalia.capsule.rank;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class CapsuleRankKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static CapsuleRankKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CapsuleRankViewModelModule.CapsuleRankKeySetModule.provideEnabled();
  }

  /**
   * The instance is built when getInstance first runs. Class initialization makes that happen
   * once.
   */
  public static final class InstanceHolder {
    public static final CapsuleRankKeySetProvider INSTANCE = new CapsuleRankKeySetProvider();
  }
}
