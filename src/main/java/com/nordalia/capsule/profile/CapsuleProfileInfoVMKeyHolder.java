package com.nordalia.capsule.profile;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * Keeps the CapsuleProfileInfoVM type and its class name for the lazy map key.
 */
@e_2
@j_2
public final class CapsuleProfileInfoVMKeyHolder {

  /**
   * Must equal CapsuleProfileInfoVM's fully qualified name, so a rename or move needs this string
   * updated too.
   */
  public static String className = "com.nordalia.capsule.profile.CapsuleProfileInfoVM";

  @m_2 public static CapsuleProfileInfoVM viewModel;
}
