package com.nordalia.me.svip;

import S3.j_2;
import S3.m_2;

/**
 * The class name is a plain string, so moving or renaming SvipVM leaves it stale.
 */
@S3.e_2
@j_2
public final class SvipVMHolder {
  @m_2
  public static SvipVM instance;

  // Fully qualified name of the view model class.
  public static String className = "com.nordalia.me.svip.SvipVM";
}
