package com.nordalia.me.password;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * className must equal SetPwdVM's full name. This class never assigns viewModel.
 */
@e_2
@j_2
public final class SetPwdVmRegistry {
  @m_2
  public static SetPwdVM viewModel;

  public static String className = "com.nordalia.me.password.SetPwdVM";
}
