package com.nordalia.common.manager;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.di.CommonRepository;

@e_2
@w_2
@x_2("javax.inject.Singleton")
public final class WalletManagerFactory implements h_2<WalletManager> {
  public final t_2<CommonRepository> repositoryProvider;

  public WalletManagerFactory(t_2<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletManager get() {
    return createWalletManager(repositoryProvider.get());
  }

  public static WalletManagerFactory create(t_2<CommonRepository> repositoryProvider) {
    return new WalletManagerFactory(repositoryProvider);
  }

  /**
   * Static so callers that already hold a CommonRepository can skip the provider.
   */
  public static WalletManager createWalletManager(CommonRepository repository) {
    return new WalletManager(repository);
  }
}
