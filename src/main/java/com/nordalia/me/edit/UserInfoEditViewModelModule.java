package com.nordalia.me.edit;

import U3.d_2;
import U3.f_2;
import n3.h_2;
import n3.i_2;
import p3.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@D3.a_2(
    topLevelClass = UserInfoEditVM.class
)
public final class UserInfoEditViewModelModule {
  @h_2
  @e_2(r3.b_2.class)
  public static final class UserInfoEditKeySetModule {
    @d_2
    @f_2(UserInfoEditVM.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // The entry is keyed by UserInfoEditVM; the returned value is always true.
      return true;
    }
  }

  @h_2
  @e_2(r3.f_2.class)
  public abstract static class UserInfoEditBindsModule {
    @d_2
    @f_2(UserInfoEditVM.class)
    @n3.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoEditVM vm);
  }
}
