package com.nordalia.me.viewmodel;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class MainMeVMMetadata {
  @m_2
  public static MainMeVM instance;

  /**
   * Must stay equal to MainMeVM's fully qualified name if that class is renamed or moved.
   */
  public static String className = "com.nordalia.me.viewmodel.MainMeVM";
}
