package com.nordalia.me.user;

/**
 * The class name is a plain string, so moving or renaming UserInfoVM leaves it stale.
 */
@S3.e_2
@S3.j_2
public final class UserInfoVMHolder {
  @S3.m_2
  public static UserInfoVM instance;

  // Fully qualified name of the view model class.
  public static String className = "com.nordalia.me.user.UserInfoVM";
}
