package com.tencent.qcloud.yogo.ui.red;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ChatSendRedVM_HiltModules_KeyModule_ProvideFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatSendRedVM_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same shared instance, created on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide(), so the value is always true.
    return ChatSendRedVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChatSendRedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSendRedVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
