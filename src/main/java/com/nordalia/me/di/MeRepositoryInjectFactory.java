/*
 * Supplies MeRepository instances for dependency injection by taking a MeApi from the given
 * provider and passing it to the MeRepository constructor.
 */
package com.nordalia.me.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeRepositoryInjectFactory implements Factory<MeRepository> {
  public final Provider<MeApi> apiAPIProvider;

  public MeRepositoryInjectFactory(Provider<MeApi> apiAPIProvider) {
    this.apiAPIProvider = apiAPIProvider;
  }

  @Override
  public MeRepository get() {
    // Queries the provider on every call and keeps nothing, so each get returns a new
    // MeRepository.
    return newInstance(apiAPIProvider.get());
  }

  public static MeRepositoryInjectFactory create(Provider<MeApi> apiAPIProvider) {
    return new MeRepositoryInjectFactory(apiAPIProvider);
  }

  public static MeRepository newInstance(MeApi api) {
    return new MeRepository(api);
  }
}
