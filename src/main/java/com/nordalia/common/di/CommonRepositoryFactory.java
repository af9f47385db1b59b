package com.nordalia.common.di;

import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

@S3.e_2
@w_2
@x_2
public final class CommonRepositoryFactory implements h_2<CommonRepository> {
  public final t_2<CommomApi> apiProvider;

  public CommonRepositoryFactory(t_2<CommomApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommonRepository get() {
    // The api provider is asked again on each call, not once at construction.
    return createCommonRepository(apiProvider.get());
  }

  public static CommonRepositoryFactory create(t_2<CommomApi> apiProvider) {
    return new CommonRepositoryFactory(apiProvider);
  }

  public static CommonRepository createCommonRepository(CommomApi api) {
    return new CommonRepository(api);
  }
}
