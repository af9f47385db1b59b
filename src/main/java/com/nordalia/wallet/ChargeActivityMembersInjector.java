package com.nordalia.wallet;

import S3.k_2;
import S3.t_2;
import S3.w_2;

import com.nordalia.common.manager.WalletManager;

@S3.e_2
@w_2
public final class ChargeActivityMembersInjector implements n3.g_2<ChargeActivity> {
  public final t_2<WalletManager> walletManagerProvider;

  public ChargeActivityMembersInjector(t_2<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static n3.g_2<ChargeActivity> create(
      t_2<WalletManager> walletManagerProvider) {
    return new ChargeActivityMembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // Takes a WalletManager from the provider on every call. Sharing depends on the provider.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Writes the field directly, so walletManager must stay accessible here and keep the name given
   * in the annotation.
   */
  @k_2("com.nordalia.wallet.ChargeActivity.walletManager")
  public static void injectWalletManager(ChargeActivity instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
