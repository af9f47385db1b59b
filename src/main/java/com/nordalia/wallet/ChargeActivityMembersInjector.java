/*
 * Writes a WalletManager into a ChargeActivity's walletManager field. injectMembers pulls a value
 * from the stored provider on each call and hands it to the static injectWalletManager, which can
 * also be called directly with a manager already at hand.
 */
package com.nordalia.wallet;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.nordalia.common.manager.WalletManager;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ChargeActivityMembersInjector implements dagger.MembersInjector<ChargeActivity> {
  public final Provider<WalletManager> walletManagerProvider;

  public ChargeActivityMembersInjector(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static dagger.MembersInjector<ChargeActivity> create(
      Provider<WalletManager> walletManagerProvider) {
    return new ChargeActivityMembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // The provider is asked on every call, so whether the same manager is reused depends on the
    // provider, not on this class.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  @InjectedFieldSignature("com.nordalia.wallet.ChargeActivity.walletManager")
  public static void injectWalletManager(ChargeActivity instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
