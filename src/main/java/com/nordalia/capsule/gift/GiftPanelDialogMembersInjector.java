package com.nordalia.capsule.gift;

import S3.e_2;
import S3.k_2;
import S3.t_2;
import S3.w_2;

import com.nordalia.common.manager.WalletManager;

import n3.g_2;

@w_2
@e_2
public final class GiftPanelDialogMembersInjector implements g_2<GiftPanelDialog> {
  public final t_2<GiftManager> giftManagerProvider;

  public final t_2<WalletManager> walletManagerProvider;

  public GiftPanelDialogMembersInjector(t_2<GiftManager> giftManagerProvider,
      t_2<WalletManager> walletManagerProvider) {
    this.giftManagerProvider = giftManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static g_2<GiftPanelDialog> create(t_2<GiftManager> giftManagerProvider,
      t_2<WalletManager> walletManagerProvider) {
    return new GiftPanelDialogMembersInjector(giftManagerProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(GiftPanelDialog instance) {
    // Both providers are read on every injection; sharing instances depends on their scope.
    injectGiftManager(instance, giftManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Assigns the field directly, so GiftPanelDialog.giftManager must stay accessible from this
   * package.
   */
  @k_2("com.nordalia.capsule.gift.GiftPanelDialog.giftManager")
  public static void injectGiftManager(GiftPanelDialog instance, GiftManager giftManager) {
    instance.giftManager = giftManager;
  }

  /**
   * Same rule as above for GiftPanelDialog.walletManager.
   */
  @k_2("com.nordalia.capsule.gift.GiftPanelDialog.walletManager")
  public static void injectWalletManager(GiftPanelDialog instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
