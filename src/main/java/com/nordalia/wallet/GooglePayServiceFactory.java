package com.nordalia.wallet;

import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

/**
 * The singleton scope is declared here, yet get itself builds a new service on every call.
 */
@S3.e_2
@w_2
@x_2(
    value = "javax.inject.Singleton"
)
public final class GooglePayServiceFactory implements S3.h_2<GooglePayService> {
  public final t_2<HomeRepository> homeRepositoryProvider;

  public GooglePayServiceFactory(t_2<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static GooglePayServiceFactory create(t_2<HomeRepository> homeRepositoryProvider) {
    return new GooglePayServiceFactory(homeRepositoryProvider);
  }

  public static GooglePayService newInstance(HomeRepository homeRepository) {
    return new GooglePayService(homeRepository);
  }

  @Override
  public GooglePayService get() {
    // The repository is looked up from the provider each time a service is built.
    return newInstance(homeRepositoryProvider.get());
  }
}
