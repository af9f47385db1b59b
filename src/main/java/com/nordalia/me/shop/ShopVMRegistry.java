package com.nordalia.me.shop;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * The class name is a plain string, so moving or renaming ShopVM leaves it stale.
 */
@e_2
@j_2
public final class ShopVMRegistry {
  @m_2
  public static ShopVM instance;

  // Fully qualified name of the view model class.
  public static String className = "com.nordalia.me.shop.ShopVM";
}
