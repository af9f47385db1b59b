package com.nordalia.common.di;

import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

@S3.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class SingletonCommonRepositoryFactory implements h_2<CommonRepository> {
  public final t_2<CommomApi> apiProvider;

  public SingletonCommonRepositoryFactory(t_2<CommomApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommonRepository get() {
    // A fresh api is pulled from the provider on every get().
    return createCommonRepository(apiProvider.get());
  }

  public static SingletonCommonRepositoryFactory create(t_2<CommomApi> apiProvider) {
    return new SingletonCommonRepositoryFactory(apiProvider);
  }

  public static CommonRepository createCommonRepository(CommomApi api) {
    return s_2.f(NetworkModule.INSTANCE.provideCommonRepository(api));
  }
}
