package com.nordalia.me.level;

import androidx.lifecycle.ViewModel;

import n3.i_2;

@D3.a_2(
    topLevelClass = LevelInfoVm.class
)
public final class LevelViewModelModule {
  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class ViewModelBindingModule {
    @U3.d_2
    @U3.f_2(LevelInfoVm.class)
    @n3.a_2
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract ViewModel bindLevelInfoVm(LevelInfoVm viewModel);
  }

  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class ViewModelKeySetModule {
    @U3.d_2
    @U3.f_2(LevelInfoVm.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean provideLevelInfoVmKey() {
      return true;
    }
  }
}
