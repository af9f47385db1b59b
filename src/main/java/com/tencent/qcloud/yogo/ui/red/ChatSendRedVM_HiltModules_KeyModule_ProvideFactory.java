/*
 * Supplies ChatSendRedVM's key-set marker as a Dagger factory. get and provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChatSendRedVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatSendRedVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatSendRedVM_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, which happens on the first create call.
   */
  public static final class InstanceHolder {
    static final ChatSendRedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSendRedVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
