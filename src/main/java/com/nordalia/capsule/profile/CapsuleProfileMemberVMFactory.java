/*
 * Builds CapsuleProfileMemberVM instances for Dagger. Each get call pulls a CapsuleRepository from
 * the stored provider and hands it to newInstance, so every call yields a freshly constructed view
 * model. The static create method only wraps a provider in a new factory.
 */
package com.nordalia.capsule.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.nordalia.reposity.CapsuleRepository;

/**
 * Dagger factory for CapsuleProfileMemberVM.
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CapsuleProfileMemberVMFactory implements Factory<CapsuleProfileMemberVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public CapsuleProfileMemberVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapsuleProfileMemberVM get() {
    // The repository is resolved through the provider on each call rather than held by the
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static CapsuleProfileMemberVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
    return new CapsuleProfileMemberVMFactory(repositoryProvider);
  }

  public static CapsuleProfileMemberVM newInstance(final CapsuleRepository repository) {
    return new CapsuleProfileMemberVM(repository);
  }
}
