/*
 * Creates MainHomeVM objects for the dependency injection graph from six providers: home, capsule
 * and common repositories, a wallet manager, a gift manager and a GooglePayService. The
 * constructor or create() stores the providers. get() asks each one for a value, and newInstance
 * hands those values to the view model constructor in the same order. newInstance can also be
 * called directly with ready objects, with no providers involved.
 */
package com.nordalia.home.vm;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.capsule.gift.GiftManager;
import com.nordalia.common.di.CommonRepository;
import com.nordalia.common.manager.WalletManager;
import com.nordalia.reposity.CapsuleRepository;
import com.nordalia.reposity.HomeRepository;
import com.nordalia.wallet.GooglePayService;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainHomeVMFactory implements dagger.internal.Factory<MainHomeVM> {
  /**
   * The provider fields are public and final. They are set once in the constructor and read on
   * every get().
   */
  public final dagger.internal.Provider<HomeRepository> homeRepositoryProvider;

  public final dagger.internal.Provider<CapsuleRepository> capsuleRepositoryProvider;

  public final dagger.internal.Provider<CommonRepository> commonRepositoryProvider;

  public final dagger.internal.Provider<WalletManager> walletManagerProvider;

  public final dagger.internal.Provider<GiftManager> giftManagerProvider;

  public final dagger.internal.Provider<GooglePayService> googlePayServiceProvider;

  public MainHomeVMFactory(dagger.internal.Provider<HomeRepository> homeRepositoryProvider,
      dagger.internal.Provider<CapsuleRepository> capsuleRepositoryProvider,
      dagger.internal.Provider<CommonRepository> commonRepositoryProvider,
      dagger.internal.Provider<WalletManager> walletManagerProvider, dagger.internal.Provider<GiftManager> giftManagerProvider,
      dagger.internal.Provider<GooglePayService> googlePayServiceProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.giftManagerProvider = giftManagerProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
  }

  @Override
  public MainHomeVM get() {
    // The providers are asked left to right, home repository first and GooglePayService last. A
    // new MainHomeVM is built on each call, so a provider that returns fresh objects gives each
    // view model fresh dependencies.
    return newInstance(homeRepositoryProvider.get(), capsuleRepositoryProvider.get(), commonRepositoryProvider.get(), walletManagerProvider.get(), giftManagerProvider.get(), googlePayServiceProvider.get());
  }

  public static MainHomeVMFactory create(dagger.internal.Provider<HomeRepository> homeRepositoryProvider,
      dagger.internal.Provider<CapsuleRepository> capsuleRepositoryProvider,
      dagger.internal.Provider<CommonRepository> commonRepositoryProvider,
      dagger.internal.Provider<WalletManager> walletManagerProvider, dagger.internal.Provider<GiftManager> giftManagerProvider,
      dagger.internal.Provider<GooglePayService> googlePayServiceProvider) {
    return new MainHomeVMFactory(homeRepositoryProvider, capsuleRepositoryProvider, commonRepositoryProvider, walletManagerProvider, giftManagerProvider, googlePayServiceProvider);
  }

  /**
   * The parameter order must match the MainHomeVM constructor, because the values are passed
   * through by position without any checks.
   */
  public static MainHomeVM newInstance(HomeRepository homeRepository,
      CapsuleRepository capsuleRepository, CommonRepository commonRepository,
      WalletManager walletManager, GiftManager giftManager,
      GooglePayService googlePayService) {
    return new MainHomeVM(homeRepository, capsuleRepository, commonRepository, walletManager, giftManager, googlePayService);
  }
}
