package com.nordalia.me.edit;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class UserInfoEditVMHolder {
  @m_2
  public static UserInfoEditVM viewModel;

  /**
   * Must equal the view model's fully qualified name and change if it moves.
   */
  public static String className = "com.nordalia.me.edit.UserInfoEditVM";
}
