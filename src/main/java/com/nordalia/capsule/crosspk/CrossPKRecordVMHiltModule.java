package com.nordalia.capsule.crosspk;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import n3.h_2;
import n3.i_2;

import p3.e_2;

// Hilt bindings that make CrossPKRecordVM available as a view model.
@OriginatingElement(topLevelClass = CrossPKRecordVM.class)
public final class CrossPKRecordVMHiltModule {

  /**
   * Binds CrossPKRecordVM into the HiltViewModelMap multibinding. Dagger only reads this abstract
   * method and never calls it.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class BindsModule {
    @d_2
    @f_2(CrossPKRecordVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CrossPKRecordVM vm);
  }


  @h_2
  @e_2(r3.b_2.class)
  public static final class CrossPKRecordVMKeyModule {
    /**
     * This pairs with the binding above, and CrossPKRecordVMKeySetProvider returns its value.
     */
    @d_2
    @f_2(CrossPKRecordVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

}
