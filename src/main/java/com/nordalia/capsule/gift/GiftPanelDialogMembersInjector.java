/*
 * Dagger members injector that fills the giftManager and walletManager fields of an already
 * constructed GiftPanelDialog. It holds one provider per field; injectMembers fetches a value from
 * each and hands it to the matching static setter. The setters write straight to the dialog's
 * fields, so those fields must stay visible to this package. The static setters can also be called
 * on their own with ready-made values.
 */
package com.nordalia.capsule.gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.nordalia.common.manager.WalletManager;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GiftPanelDialogMembersInjector implements MembersInjector<GiftPanelDialog> {
  public final Provider<GiftManager> giftManagerProvider;

  public final Provider<WalletManager> walletManagerProvider;

  public GiftPanelDialogMembersInjector(Provider<GiftManager> giftManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.giftManagerProvider = giftManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<GiftPanelDialog> create(Provider<GiftManager> giftManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new GiftPanelDialogMembersInjector(giftManagerProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(GiftPanelDialog instance) {
    // Gift manager is set before wallet manager, and each call asks its provider for a value at
    // injection time.
    injectGiftManager(instance, giftManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  @InjectedFieldSignature("com.nordalia.capsule.gift.GiftPanelDialog.giftManager")
  public static void injectGiftManager(GiftPanelDialog instance, GiftManager giftManager) {
    // Direct field write with no null check; whatever the caller passes is stored.
    instance.giftManager = giftManager;
  }

  @InjectedFieldSignature("com.nordalia.capsule.gift.GiftPanelDialog.walletManager")
  public static void injectWalletManager(GiftPanelDialog instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
