package com.nordalia.userevent;

import S3.e_2;
import S3.w_2;

/**
 * Provides the key set entry for {@link UserEventRecordVM}.
 */
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@S3.x_2
@e_2
public final class UserEventRecordVMKeySet implements S3.h_2<Boolean> {
  public static UserEventRecordVMKeySet getInstance() {
    return UserEventRecordVMKeySet.UserEventRecordVMKeySetSingletonHolder.INSTANCE;
  }

  /**
   * Delegates to the key set module, so the enabled flag has a single source.
   */
  public static boolean isUserEventRecordVMEnabled() {
    return UserEventRecordViewModelModule.KeySetModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isUserEventRecordVMEnabled();
  }

  /**
   * This holder class delays creating the one instance until getInstance is first called.
   */
  public static final class UserEventRecordVMKeySetSingletonHolder {
    public static final UserEventRecordVMKeySet INSTANCE = new UserEventRecordVMKeySet();
  }
}
