package com.nordalia.me.edit;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class UserInfoEditVMStore {
  @m_2
  public static UserInfoEditVM viewModel;

  /**
   * Same string as UserInfoEditVMHolder; both must change together if UserInfoEditVM moves.
   */
  public static String className = "com.nordalia.me.edit.UserInfoEditVM";
}
