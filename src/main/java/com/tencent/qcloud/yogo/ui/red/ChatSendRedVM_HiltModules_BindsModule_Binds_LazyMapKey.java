package com.tencent.qcloud.yogo.ui.red;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class ChatSendRedVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @m_2
  static ChatSendRedVM keepFieldType;

  /**
   * Equals ChatSendRedVM's fully qualified name; moving or renaming the class changes it.
   */
  public static String lazyClassKeyName = "com.tencent.qcloud.yogo.ui.red.ChatSendRedVM";
}
