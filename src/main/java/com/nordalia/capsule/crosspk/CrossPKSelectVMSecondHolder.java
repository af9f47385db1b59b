package com.nordalia.capsule.crosspk;

import S3.e_2;

@e_2
@S3.j_2
public final class CrossPKSelectVMSecondHolder {
  /**
   * Must match CrossPKSelectVM's full name; moving or renaming the class leaves this stale.
   */
  public static String viewModelClassName = "com.nordalia.capsule.crosspk.CrossPKSelectVM";

  @S3.m_2
  public static CrossPKSelectVM injectedViewModel;
}
