/*
 * Dagger factory that builds a GiftManager from a CapsuleRepository and a WalletManager. The
 * constructor keeps the two providers; get pulls one value from each and passes them to
 * newInstance, which only calls the GiftManager constructor. get keeps no instance of its own, so
 * each call builds a new GiftManager. The singleton scope is recorded only as metadata and is not
 * enforced in this class.
 */
package com.nordalia.capsule.gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.manager.WalletManager;
import com.nordalia.reposity.CapsuleRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GiftManagerFactory implements Factory<GiftManager> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public final Provider<WalletManager> walletManagerProvider;

  public GiftManagerFactory(Provider<CapsuleRepository> repositoryProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public GiftManager get() {
    // The repository is fetched before the wallet manager, matching the GiftManager constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), walletManagerProvider.get());
  }

  public static GiftManagerFactory create(Provider<CapsuleRepository> repositoryProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new GiftManagerFactory(repositoryProvider, walletManagerProvider);
  }

  public static GiftManager newInstance(CapsuleRepository repository, WalletManager walletManager) {
    return new GiftManager(repository, walletManager);
  }
}
