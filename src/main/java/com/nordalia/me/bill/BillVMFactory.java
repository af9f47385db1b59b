/*
 * Dagger factory that builds a BillVM from a MeRepository provider. get() takes a repository from
 * the provider and hands it to newInstance, which calls the constructor directly; create() only
 * wraps the provider.
 */
package com.nordalia.me.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillVMFactory implements Factory<BillVM> {
  public final Provider<MeRepository> repositoryProvider;

  public BillVMFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillVM get() {
    // The repository is fetched again on each call, so each view model gets whatever the
    // provider's binding yields.
    return newInstance(repositoryProvider.get());
  }

  public static BillVMFactory create(Provider<MeRepository> repositoryProvider) {
    return new BillVMFactory(repositoryProvider);
  }

  public static BillVM newInstance(MeRepository repository) {
    return new BillVM(repository);
  }
}
