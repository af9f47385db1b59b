package com.nordalia.capsule.profile;

import S3.e_2;
import S3.h_2;

@e_2
@S3.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@S3.x_2
public final class CapsuleProfileMemberVMKeySetProvider implements h_2<Boolean> {
  /**
   * One shared, stateless instance, created on first access through the nested holder class.
   */
  public static CapsuleProfileMemberVMKeySetProvider instance() {
    return CapsuleProfileMemberVMKeySetProvider.CapsuleProfileMemberVMKeySetInstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return CapsuleProfileMemberVMModule.CapsuleProfileMemberVMKeyModule.isEnabled();
  }

  public static final class CapsuleProfileMemberVMKeySetInstanceHolder {
    public static final CapsuleProfileMemberVMKeySetProvider INSTANCE = new CapsuleProfileMemberVMKeySetProvider();
  }

  @Override
  public Boolean get() {
    // Delegates to the module method, so this always returns true, the same as isEnabled().
    return provideEnabled();
  }
}
