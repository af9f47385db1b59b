/*
 * Builds BlackManagerVM objects for Dagger: the factory keeps a provider of CapsuleRepository, and
 * each get() pulls a repository from it and hands it to newInstance. create() wires a factory from
 * a provider, while newInstance builds directly from a repository the caller already holds.
 */
package com.nordalia.capsule.setting.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackManagerVMFactory implements Factory<BlackManagerVM> {
  public final Provider<CapsuleRepository> capsuleRepositoryProvider;

  public BlackManagerVMFactory(Provider<CapsuleRepository> capsuleRepositoryProvider) {
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
  }

  @Override
  public BlackManagerVM get() {
    // The provider is asked again on every call, so whether two view models share a repository
    // depends only on how that provider is scoped.
    return newInstance(capsuleRepositoryProvider.get());
  }

  public static BlackManagerVMFactory create(
      Provider<CapsuleRepository> capsuleRepositoryProvider) {
    return new BlackManagerVMFactory(capsuleRepositoryProvider);
  }

  public static BlackManagerVM newInstance(CapsuleRepository capsuleRepository) {
    return new BlackManagerVM(capsuleRepository);
  }
}
