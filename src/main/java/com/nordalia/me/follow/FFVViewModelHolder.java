package com.nordalia.me.follow;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class FFVViewModelHolder {
  @m_2
  public static FFVViewModel viewModel;

  /**
   * Must match FFVViewModel's fully qualified name if that class moves.
   */
  public static String className = "com.nordalia.me.follow.FFVViewModel";
}
