package com.nordalia.search;

import S3.e_2;
import S3.j_2;
import S3.m_2;

// Keeps the view model type and its class name for the map key.
@e_2
@j_2
public final class SearchVMHolder {

  @m_2
  public static SearchVM instance;

  /**
   * Written out by hand, so renaming or moving SearchVM leaves this string stale.
   */
  public static String viewModelClassName = "com.nordalia.search.SearchVM";

}
