package com.nordalia.me.shop;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * className must equal ShopFriendVM's full name. This class never assigns viewModel.
 */
@e_2
@j_2
public final class ShopFriendVmHolder {
  @m_2
  public static ShopFriendVM viewModel;

  public static String className = "com.nordalia.me.shop.ShopFriendVM";
}
