package com.nordalia.moment.viewmodel;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class MomentItemVMCacheHolder {
  /**
   * Fully qualified name as plain text, so it must be changed if MomentItemVM moves.
   */
  public static String className = "com.nordalia.moment.viewmodel.MomentItemVM";

  @m_2
  public static MomentItemVM momentItemVM;
}
