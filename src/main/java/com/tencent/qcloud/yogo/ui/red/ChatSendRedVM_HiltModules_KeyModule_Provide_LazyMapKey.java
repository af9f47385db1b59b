/*
 * Pairs the lazy map key's class name for the KeyModule entry with a field typed as ChatSendRedVM.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatSendRedVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChatSendRedVM keepFieldType;

  public static String lazyClassKeyName = "com.tencent.qcloud.yogo.ui.red.ChatSendRedVM";
}
