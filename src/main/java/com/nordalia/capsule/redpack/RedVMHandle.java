package com.nordalia.capsule.redpack;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class RedVMHandle {
  /**
   * Must match RedVM's fully qualified name, so update it if the class moves.
   */
  public static String className = "com.nordalia.capsule.redpack.RedVM";

  @m_2
  public static RedVM viewModel;
}
