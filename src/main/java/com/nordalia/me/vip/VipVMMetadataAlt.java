package com.nordalia.me.vip;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class VipVMMetadataAlt {
  @m_2
  public static VipVM instance;

  /**
   * Same string as in VipVMMetadata; both must change together if VipVM moves.
   */
  public static String className = "com.nordalia.me.vip.VipVM";
}
