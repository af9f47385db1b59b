package com.nordalia.home.vm;

@S3.e_2
@S3.j_2
public final class MineColFoVMRef {
  /**
   * This is a plain string, so renaming or moving MineColFoVM does not update it.
   */
  public static String className = "com.nordalia.home.vm.MineColFoVM";

  @S3.m_2
  public static MineColFoVM instance;
}
