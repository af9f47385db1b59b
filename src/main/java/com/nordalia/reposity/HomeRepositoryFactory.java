package com.nordalia.reposity;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

@x_2
@w_2
@e_2
public final class HomeRepositoryFactory implements h_2<HomeRepository> {
  public final t_2<HomeApi> homeApiProvider;

  public HomeRepositoryFactory(t_2<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepository get() {
    // Each call builds a new HomeRepository. Whether the HomeApi is shared depends on the
    // provider.
    return newInstance(homeApiProvider.get());
  }

  public static HomeRepositoryFactory create(t_2<HomeApi> homeApiProvider) {
    return new HomeRepositoryFactory(homeApiProvider);
  }

  /**
   * Static, so a caller that already has a HomeApi can skip the provider.
   */
  public static HomeRepository newInstance(HomeApi homeApi) {
    return new HomeRepository(homeApi);
  }
}
