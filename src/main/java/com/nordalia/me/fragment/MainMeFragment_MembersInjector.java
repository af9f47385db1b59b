/*
 * Dagger members injector for MainMeFragment: it holds a WalletManager provider and, on each
 * injectMembers call, fetches a value from it and assigns it to the fragment's walletManager
 * field.
 */
package com.nordalia.me.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.nordalia.common.manager.WalletManager;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MainMeFragment_MembersInjector implements MembersInjector<MainMeFragment> {
  public final Provider<WalletManager> walletManagerProvider;

  public MainMeFragment_MembersInjector(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<MainMeFragment> create(
      Provider<WalletManager> walletManagerProvider) {
    return new MainMeFragment_MembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(MainMeFragment instance) {
    // Calls get() anew on every injection; whether the same WalletManager comes back depends on
    // the provider's binding.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  @InjectedFieldSignature("com.nordalia.me.fragment.MainMeFragment.walletManager")
  public static void injectWalletManager(MainMeFragment instance, WalletManager walletManager) {
    // This is a direct field write, so walletManager must stay visible to this package.
    instance.walletManager = walletManager;
  }
}
