package com.nordalia.capsule.crosspk;

import S3.e_2;

// Keeps the class name of CrossPKSupportVM as a map key.
@e_2
@S3.j_2
public final class CrossPKSupportVMHolder {
  /**
   * This must equal CrossPKSupportVM's fully qualified name, so moving or renaming the class
   * breaks the match.
   */
  public static String className = "com.nordalia.capsule.crosspk.CrossPKSupportVM";

  @S3.m_2
  public static CrossPKSupportVM instance = null;
}
