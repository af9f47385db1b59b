/*
 * Builds CapsuleProfileInfoVM instances for Dagger. Each get call pulls a CapsuleRepository from
 * the held provider and passes it to newInstance, so every call constructs a new view model. The
 * static create method only wraps a provider in a new factory.
 */
package com.nordalia.capsule.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.nordalia.reposity.CapsuleRepository;

/**
 * Dagger factory for CapsuleProfileInfoVM.
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CapsuleProfileInfoVMFactory implements Factory<CapsuleProfileInfoVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public CapsuleProfileInfoVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapsuleProfileInfoVM get() {
    // The repository is fetched from the provider at each call, not once in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static CapsuleProfileInfoVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
    return new CapsuleProfileInfoVMFactory(repositoryProvider);
  }

  public static CapsuleProfileInfoVM newInstance(final CapsuleRepository repository) {
    return new CapsuleProfileInfoVM(repository);
  }
}
