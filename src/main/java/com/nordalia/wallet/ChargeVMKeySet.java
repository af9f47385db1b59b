package com.nordalia.wallet;

import S3.w_2;
import S3.x_2;

/**
 * Provides the key set entry for {@link ChargeVM}.
 */
@S3.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ChargeVMKeySet implements S3.h_2<Boolean> {
  public static ChargeVMKeySet getInstance() {
    return ChargeVMKeySet.ChargeVMKeySetSingletonHolder.INSTANCE;
  }

  /**
   * Calls the module method directly, so this is true whenever that method returns true.
   */
  public static boolean isChargeVMEnabled() {
    return ChargeVMModule.ChargeVMKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isChargeVMEnabled();
  }

  /**
   * Holder idiom: the instance is created on the first getInstance call.
   */
  public static final class ChargeVMKeySetSingletonHolder {
    public static final ChargeVMKeySet INSTANCE = new ChargeVMKeySet();
  }
}
