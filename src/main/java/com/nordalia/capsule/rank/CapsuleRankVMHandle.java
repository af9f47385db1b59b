package com.nordalia.capsule.rank;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class CapsuleRankVMHandle {
  /**
   * Must match CapsuleRankVM's fully qualified name, so update it if the class moves.
   */
  public static String className = "com.nordalia.capsule.rank.CapsuleRankVM";

  @m_2
  public static CapsuleRankVM viewModel;
}
