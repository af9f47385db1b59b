package com.nordalia.capsule.room;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * Class name held as a mutable string. instance is null until it is assigned.
 */
@e_2
@j_2
public final class CapsuleVMHolder {
  public static String capsuleVMClassName = "com.nordalia.capsule.room.CapsuleVM";

  @m_2
  public static CapsuleVM instance;
}
