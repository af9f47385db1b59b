package com.tencent.qcloud.yogo.ui.red;

import D3.a_2;

import U3.d_2;
import U3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n3.h_2;
import n3.i_2;

import p3.e_2;

import r3.b_2;

@a_2(topLevelClass = ChatSendRedVM.class)
public final class ChatSendRedVM_HiltModules {
  /**
   * Only holds the two nested modules; the private constructor blocks instantiation.
   */
  private ChatSendRedVM_HiltModules() {
  }

  @h_2
  @e_2(r3.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @n3.a_2
    @d_2
    @HiltViewModelMap
    @f_2(ChatSendRedVM.class)
    public abstract ViewModel binds(ChatSendRedVM vm);
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @HiltViewModelMap.KeySet
    @f_2(ChatSendRedVM.class)
    public static boolean provide() {
      // Always true; the entry records ChatSendRedVM in the HiltViewModelMap key set.
      return true;
    }
  }
}
