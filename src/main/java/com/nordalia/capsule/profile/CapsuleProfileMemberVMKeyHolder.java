package com.nordalia.capsule.profile;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * Keeps the CapsuleProfileMemberVM type and its class name for the lazy map key.
 */
@e_2
@j_2
public final class CapsuleProfileMemberVMKeyHolder {

  /**
   * Must equal CapsuleProfileMemberVM's fully qualified name, so a rename or move needs this
   * string updated too.
   */
  public static String className = "com.nordalia.capsule.profile.CapsuleProfileMemberVM";

  @m_2 public static CapsuleProfileMemberVM viewModel;
}
