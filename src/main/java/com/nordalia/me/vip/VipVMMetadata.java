package com.nordalia.me.vip;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class VipVMMetadata {
  @m_2
  public static VipVM instance;

  /**
   * Must stay equal to VipVM's fully qualified name if that class is renamed or moved.
   */
  public static String className = "com.nordalia.me.vip.VipVM";
}
