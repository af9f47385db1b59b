package com.nordalia.me.viewmodel;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class MainMeVMMetadataAlt {
  @m_2
  public static MainMeVM instance;

  /**
   * Same string as in MainMeVMMetadata; both must change together if MainMeVM moves.
   */
  public static String className = "com.nordalia.me.viewmodel.MainMeVM";
}
