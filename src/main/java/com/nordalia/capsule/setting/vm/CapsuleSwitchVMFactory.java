/*
 * Builds CapsuleSwitchVM objects for Dagger: the factory keeps a provider of CapsuleRepository,
 * and each get() pulls a repository from it and hands it to newInstance. create() wires a factory
 * from a provider, while newInstance builds directly from a repository the caller already holds.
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
public final class CapsuleSwitchVMFactory implements Factory<CapsuleSwitchVM> {
  public final Provider<CapsuleRepository> capsuleRepositoryProvider;

  public CapsuleSwitchVMFactory(Provider<CapsuleRepository> capsuleRepositoryProvider) {
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
  }

  @Override
  public CapsuleSwitchVM get() {
    // The provider is asked again on every call, so whether view models share a repository depends
    // only on that provider's scoping.
    return newInstance(capsuleRepositoryProvider.get());
  }

  public static CapsuleSwitchVMFactory create(
      Provider<CapsuleRepository> capsuleRepositoryProvider) {
    return new CapsuleSwitchVMFactory(capsuleRepositoryProvider);
  }

  public static CapsuleSwitchVM newInstance(CapsuleRepository capsuleRepository) {
    return new CapsuleSwitchVM(capsuleRepository);
  }
}
