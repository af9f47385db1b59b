package com.nordalia.wallet;

import S3.j_2;
import S3.m_2;

/**
 * Holds a reference to the {@link ChargeVM} type and its class name.
 */
@S3.e_2
@j_2
public final class ChargeVMHolder {
  /**
   * Must match the fully qualified name of ChargeVM exactly.
   */
  public static String className = "com.nordalia.wallet.ChargeVM";

  @m_2
  public static ChargeVM instance;
}
