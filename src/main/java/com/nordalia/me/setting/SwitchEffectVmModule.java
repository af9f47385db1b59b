package com.nordalia.me.setting;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

@D3.a_2(
    topLevelClass = SwitchEffectVM.class
)
public final class SwitchEffectVmModule {
  /**
   * Puts SwitchEffectVM into the HiltViewModelMap under its own class.
   */
  @h_2
  @e_2(r3.f_2.class)
  public abstract static class SwitchEffectVmBindsModule {
    @d_2
    @f_2(SwitchEffectVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(SwitchEffectVM vm);
  }

  @h_2
  @e_2(r3.b_2.class)
  public static final class SwitchEffectVmKeyModule {
    /**
     * Constant true; it marks SwitchEffectVM in the HiltViewModelMap.KeySet map.
     */
    @d_2
    @f_2(SwitchEffectVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
