package com.nordalia.wallet;

import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

/**
 * Factory for creating {@link ChargeVM} instances.
 */
@S3.e_2
@w_2
@x_2
public final class ChargeVMFactory implements S3.h_2<ChargeVM> {
  public final t_2<HomeRepository> homeRepositoryProvider;

  public final t_2<GooglePayService> payServiceProvider;

  public ChargeVMFactory(t_2<HomeRepository> homeRepositoryProvider,
                         t_2<GooglePayService> payServiceProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.payServiceProvider = payServiceProvider;
  }

  /**
   * Parameter names differ from the fields, but the order matches the constructor.
   */
  public static ChargeVMFactory create(t_2<HomeRepository> homeRepositoryProvider,
                                          t_2<GooglePayService> googlePayServiceProvider) {
    return new ChargeVMFactory(homeRepositoryProvider, googlePayServiceProvider);
  }

  /**
   * The argument order must match ChargeVM's constructor: repository first, then pay service.
   */
  public static ChargeVM newInstance(HomeRepository homeRepository,GooglePayService payService) {
    return new ChargeVM(homeRepository,payService);
  }

  @Override
  public ChargeVM get() {
    // Each call builds a new ChargeVM from fresh provider lookups. Nothing is cached here.
    return newInstance(homeRepositoryProvider.get(), payServiceProvider.get());
  }
}
