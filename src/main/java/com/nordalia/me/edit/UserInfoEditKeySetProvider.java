package com.nordalia.me.edit;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class UserInfoEditKeySetProvider implements h_2<Boolean> {
  /**
   * Every call returns the same instance, created once when the holder class is first loaded.
   */
  public static UserInfoEditKeySetProvider getInstance() {
    return UserInfoEditKeySetHolder.INSTANCE;
  }

  /**
   * Always true, because the module method it reads returns a constant.
   */
  public static boolean isEnabled() {
    return UserInfoEditViewModelModule.UserInfoEditKeySetModule.provideKeySetEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  // Holds the single shared provider instance.
  public static final class UserInfoEditKeySetHolder {
    public static final UserInfoEditKeySetProvider INSTANCE = new UserInfoEditKeySetProvider();
  }
}
