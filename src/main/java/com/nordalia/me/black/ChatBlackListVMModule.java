package com.nordalia.me.black;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import n3.h_2;
import n3.i_2;

@D3.a_2(
    topLevelClass = ChatBlackListVM.class
)
public final class ChatBlackListVMModule {
  @h_2
  @p3.e_2(r3.b_2.class)
  public static final class ChatBlackListEnabledModule {
    @i_2
    @U3.d_2
    @HiltViewModelMap.KeySet
    @U3.f_2(ChatBlackListVM.class)
    public static boolean isEnabled() {
      return true;
    }
  }

  @h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class BindsModule {
    @n3.a_2
    @U3.d_2
    @HiltViewModelMap
    @U3.f_2(ChatBlackListVM.class)
    public abstract ViewModel bindViewModel(ChatBlackListVM viewModel);
  }
}
