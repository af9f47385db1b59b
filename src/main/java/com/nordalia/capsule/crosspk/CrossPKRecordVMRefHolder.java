package com.nordalia.capsule.crosspk;

import S3.e_2;

// Keeps the class name of CrossPKRecordVM as a map key.
@e_2
@S3.j_2
public final class CrossPKRecordVMRefHolder {
  /**
   * This must equal CrossPKRecordVM's fully qualified name, so it has to follow any rename or
   * move.
   */
  public static String className = "com.nordalia.capsule.crosspk.CrossPKRecordVM";

  @S3.m_2
  public static CrossPKRecordVM instance = null;
}
