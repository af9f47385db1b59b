package com.nordalia.home.vm;

import S3.w_2;
import S3.x_2;

import com.nordalia.capsule.gift.GiftManager;
import com.nordalia.common.di.CommonRepository;
import com.nordalia.common.manager.WalletManager;
import com.nordalia.reposity.CapsuleRepository;
import com.nordalia.reposity.HomeRepository;
import com.nordalia.wallet.GooglePayService;

@S3.e_2
@w_2
@x_2
public final class MainHomeVMFactory implements S3.h_2<MainHomeVM> {
  public final S3.t_2<HomeRepository> homeRepositoryProvider;

  public final S3.t_2<CapsuleRepository> capsuleRepositoryProvider;

  public final S3.t_2<CommonRepository> commonRepositoryProvider;

  public final S3.t_2<WalletManager> walletManagerProvider;

  public final S3.t_2<GiftManager> giftManagerProvider;

  public final S3.t_2<GooglePayService> googlePayServiceProvider;

  /**
   * All six providers are stored as given without a null check, so a null provider fails only
   * later, when get() runs.
   */
  public MainHomeVMFactory(S3.t_2<HomeRepository> homeRepositoryProvider,
      S3.t_2<CapsuleRepository> capsuleRepositoryProvider,
      S3.t_2<CommonRepository> commonRepositoryProvider,
      S3.t_2<WalletManager> walletManagerProvider, S3.t_2<GiftManager> giftManagerProvider,
      S3.t_2<GooglePayService> googlePayServiceProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.giftManagerProvider = giftManagerProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
  }

  /**
   * Every provider is called on each get(), in constructor order, and a new MainHomeVM is built,
   * so nothing is cached here.
   */
  @Override
  public MainHomeVM get() {
    return newInstance(homeRepositoryProvider.get(), capsuleRepositoryProvider.get(), commonRepositoryProvider.get(), walletManagerProvider.get(), giftManagerProvider.get(), googlePayServiceProvider.get());
  }

  public static MainHomeVMFactory create(S3.t_2<HomeRepository> homeRepositoryProvider,
      S3.t_2<CapsuleRepository> capsuleRepositoryProvider,
      S3.t_2<CommonRepository> commonRepositoryProvider,
      S3.t_2<WalletManager> walletManagerProvider, S3.t_2<GiftManager> giftManagerProvider,
      S3.t_2<GooglePayService> googlePayServiceProvider) {
    return new MainHomeVMFactory(homeRepositoryProvider, capsuleRepositoryProvider, commonRepositoryProvider, walletManagerProvider, giftManagerProvider, googlePayServiceProvider);
  }

  /**
   * Arguments pass positionally in the order the MainHomeVM constructor takes them. Adding a
   * dependency means changing this method, create(), the constructor and the fields together.
   */
  public static MainHomeVM newInstance(HomeRepository homeRepository,
      CapsuleRepository capsuleRepository, CommonRepository commonRepository,
      WalletManager walletManager, GiftManager giftManager,
      GooglePayService googlePayService) {
    return new MainHomeVM(homeRepository, capsuleRepository, commonRepository, walletManager, giftManager, googlePayService);
  }
}
