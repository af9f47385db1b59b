package com.nordalia.me.follow;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class FFVKeySetProvider implements h_2<Boolean> {
  /**
   * Returns one shared instance, created when the holder class first loads.
   */
  public static FFVKeySetProvider getInstance() {
    return FFVKeySetHolder.INSTANCE;
  }

  /**
   * Always true, since the module method returns a constant.
   */
  public static boolean isEnabled() {
    return FFVViewModelModule.FFVKeySetModule.provideKeySetEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  // Holds the single shared provider instance.
  public static final class FFVKeySetHolder {
    public static final FFVKeySetProvider INSTANCE = new FFVKeySetProvider();
  }
}
