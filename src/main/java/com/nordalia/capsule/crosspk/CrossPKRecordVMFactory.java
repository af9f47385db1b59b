/*
 * Creates CrossPKRecordVM objects for dependency injection. get() asks the held repository
 * provider for a CapsuleRepository on each call and passes it to newInstance, so every call builds
 * a new view model. create() and the constructor only store the provider.
 */
package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrossPKRecordVMFactory implements Factory<CrossPKRecordVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public CrossPKRecordVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossPKRecordVM get() {
    // The repository is requested on every call rather than kept here, so how long it lives
    // follows the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static CrossPKRecordVMFactory create(
      Provider<CapsuleRepository> repositoryProvider) {
    return new CrossPKRecordVMFactory(repositoryProvider);
  }

  public static CrossPKRecordVM newInstance(CapsuleRepository repository) {
    return new CrossPKRecordVM(repository);
  }
}
