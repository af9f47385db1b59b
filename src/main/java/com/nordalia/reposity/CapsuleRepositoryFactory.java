/*
 * Builds a new CapsuleRepository on every get() call from the CapsuleApi the provider returns at
 * that moment. Nothing is cached here. The static create() wraps a provider, and newInstance()
 * builds from an API object already in hand.
 */
package com.nordalia.reposity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CapsuleRepositoryFactory implements Factory<CapsuleRepository> {
  public final Provider<CapsuleApi> capsuleApiProvider;

  public CapsuleRepositoryFactory(Provider<CapsuleApi> capsuleApiProvider) {
    this.capsuleApiProvider = capsuleApiProvider;
  }

  @Override
  public CapsuleRepository get() {
    // The API is fetched on each call, so a provider returning new objects gives each repository
    // its own API instance.
    return newInstance(capsuleApiProvider.get());
  }

  public static CapsuleRepositoryFactory create(Provider<CapsuleApi> capsuleApiProvider) {
    return new CapsuleRepositoryFactory(capsuleApiProvider);
  }

  public static CapsuleRepository newInstance(CapsuleApi capsuleApi) {
    return new CapsuleRepository(capsuleApi);
  }
}
