package com.nordalia.capsule.gift;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.manager.WalletManager;
import com.nordalia.reposity.CapsuleRepository;

@x_2("javax.inject.Singleton")
@w_2
@e_2
public final class GiftManagerFactory implements h_2<GiftManager> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public final t_2<WalletManager> walletManagerProvider;

  public GiftManagerFactory(t_2<CapsuleRepository> repositoryProvider,
      t_2<WalletManager> walletManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public GiftManager get() {
    // Each call builds a new GiftManager; nothing here enforces the singleton scope named above.
    return newInstance(repositoryProvider.get(), walletManagerProvider.get());
  }

  public static GiftManagerFactory create(t_2<CapsuleRepository> repositoryProvider,
      t_2<WalletManager> walletManagerProvider) {
    return new GiftManagerFactory(repositoryProvider, walletManagerProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, without providers.
   */
  public static GiftManager newInstance(CapsuleRepository repository, WalletManager walletManager) {
    return new GiftManager(repository, walletManager);
  }
}
