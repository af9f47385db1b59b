package com.nordalia.me.fragment;

import S3.e_2;
import S3.k_2;
import S3.t_2;
import S3.w_2;

import com.nordalia.common.manager.WalletManager;

import n3.g_2;

@e_2
@w_2
public final class MainMeFragment_MembersInjector implements g_2<MainMeFragment> {
  public final t_2<WalletManager> walletManagerProvider;

  public MainMeFragment_MembersInjector(t_2<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  public static g_2<MainMeFragment> create(
      t_2<WalletManager> walletManagerProvider) {
    return new MainMeFragment_MembersInjector(walletManagerProvider);
  }

  @Override
  public void injectMembers(MainMeFragment instance) {
    // A new provider lookup happens on every call, so whether instances are shared depends on the
    // provider.
    injectWalletManager(instance, walletManagerProvider.get());
  }

  @k_2("com.nordalia.me.fragment.MainMeFragment.walletManager")
  public static void injectWalletManager(MainMeFragment instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
