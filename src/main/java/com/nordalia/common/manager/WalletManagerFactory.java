/*
 * Dagger factory that builds WalletManager from a CommonRepository provider. The scope metadata
 * marks the binding as Singleton, so any reuse falls to the component that wraps this factory. The
 * factory itself keeps no instance and makes a new WalletManager on each get().
 */
package com.nordalia.common.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WalletManagerFactory implements Factory<WalletManager> {
  public final Provider<CommonRepository> repositoryProvider;

  public WalletManagerFactory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletManager get() {
    // Resolves the repository from its provider on every call before constructing the manager.
    return createWalletManager(repositoryProvider.get());
  }

  public static WalletManagerFactory create(Provider<CommonRepository> repositoryProvider) {
    return new WalletManagerFactory(repositoryProvider);
  }

  public static WalletManager createWalletManager(CommonRepository repository) {
    return new WalletManager(repository);
  }
}
