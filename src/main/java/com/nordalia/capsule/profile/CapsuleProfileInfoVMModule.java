package com.nordalia.capsule.profile;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import n3.h_2;
import n3.i_2;

import p3.e_2;

/**
 * Modules that register CapsuleProfileInfoVM in the Hilt ViewModel map.
 */
@D3.a_2(topLevelClass = CapsuleProfileInfoVM.class)
public final class CapsuleProfileInfoVMModule {

  /**
   * Provides the key-set entry for CapsuleProfileInfoVM.
   */
  @h_2
  @e_2(r3.b_2.class)
  public static final class CapsuleProfileInfoVMKeyModule {

    @d_2
    @f_2(CapsuleProfileInfoVM.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true. The entry's presence in the key set matters, not its value.
      return true;
    }
  }

  /**
   * Binds CapsuleProfileInfoVM as a ViewModel in the map.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class CapsuleProfileInfoVMBindingModule {

    /**
     * Abstract binding that puts the CapsuleProfileInfoVM instance into the ViewModel map under
     * its class key.
     */
    @d_2
    @f_2(CapsuleProfileInfoVM.class)
    @n3.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CapsuleProfileInfoVM factory);
  }
}
