package com.nordalia.search;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@x_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class SearchKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetEnabled();
  }

  public static SearchKeySetProvider getInstance() {
    return SearchKeySetHolder.INSTANCE;
  }

  public static boolean provideKeySetEnabled() {
    return SearchViewModelModule.SearchKeyModule.isEnabled();
  }

  /**
   * The class loader sets INSTANCE at most once, when getInstance first touches this class.
   */
  public static final class SearchKeySetHolder {
    public static final SearchKeySetProvider INSTANCE = new SearchKeySetProvider();
  }
}
