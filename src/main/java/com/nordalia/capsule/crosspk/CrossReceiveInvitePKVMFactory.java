/*
 * Creates CrossReceiveInvitePKVM objects for dependency injection. create() wraps a
 * CapsuleRepository provider, and each get() fetches a repository from it and passes it to
 * newInstance, which calls the constructor.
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
public final class CrossReceiveInvitePKVMFactory implements Factory<CrossReceiveInvitePKVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public CrossReceiveInvitePKVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossReceiveInvitePKVM get() {
    // The repository is fetched on every call rather than cached, so each view model gets whatever
    // instance the provider's binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CrossReceiveInvitePKVMFactory create(
      Provider<CapsuleRepository> repositoryProvider) {
    return new CrossReceiveInvitePKVMFactory(repositoryProvider);
  }

  public static CrossReceiveInvitePKVM newInstance(CapsuleRepository repository) {
    return new CrossReceiveInvitePKVM(repository);
  }
}
