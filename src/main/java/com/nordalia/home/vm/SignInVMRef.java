package com.nordalia.home.vm;

@S3.e_2
@S3.j_2
public final class SignInVMRef {
  /**
   * This is a plain string, so renaming or moving SignInVM does not update it.
   */
  public static String className = "com.nordalia.home.vm.SignInVM";

  @S3.m_2
  public static SignInVM instance;
}
