package com.nordalia.capsule.profile;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import n3.h_2;
import n3.i_2;

import p3.e_2;

/**
 * Modules that register CapsuleProfileMemberVM in the Hilt ViewModel map.
 */
@D3.a_2(topLevelClass = CapsuleProfileMemberVM.class)
public final class CapsuleProfileMemberVMModule {

  /**
   * Provides the key-set entry for CapsuleProfileMemberVM.
   */
  @h_2
  @e_2(r3.b_2.class)
  public static final class CapsuleProfileMemberVMKeyModule {

    @d_2
    @f_2(CapsuleProfileMemberVM.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true. The entry's presence in the key set matters, not its value.
      return true;
    }
  }

  /**
   * Binds CapsuleProfileMemberVM as a ViewModel in the map.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class CapsuleProfileMemberVMBindingModule {

    /**
     * Abstract binding that puts the CapsuleProfileMemberVM instance into the ViewModel map under
     * its class key.
     */
    @d_2
    @f_2(CapsuleProfileMemberVM.class)
    @n3.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleProfileMemberVM factory);
  }
}
