package com.nordalia.capsule.crosspk;

import S3.e_2;

// Keeps the class name of CrossReceiveInvitePKVM as a map key.
@e_2
@S3.j_2
public final class CrossReceiveInvitePKVMRefHolder {
  /**
   * This must equal CrossReceiveInvitePKVM's fully qualified name, so it has to follow any rename
   * or move.
   */
  public static String className = "com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM";

  @S3.m_2
  public static CrossReceiveInvitePKVM instance = null;
}
