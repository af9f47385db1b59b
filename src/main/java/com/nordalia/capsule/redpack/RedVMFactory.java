/*
 * Builds RedVM objects for injection. On each call, get() asks the repository provider for a
 * CapsuleRepository and passes it to newInstance, which calls the constructor. The create method
 * wraps a provider, while newInstance builds one view model from a repository already in hand.
 */
package com.nordalia.capsule.redpack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedVMFactory implements Factory<RedVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public RedVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedVM get() {
    // Each call makes a new RedVM; whether the repository is shared depends on the provider given
    // at construction.
    return newInstance(repositoryProvider.get());
  }

  public static RedVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
    return new RedVMFactory(repositoryProvider);
  }

  public static RedVM newInstance(CapsuleRepository repository) {
    return new RedVM(repository);
  }
}
