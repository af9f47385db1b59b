/*
 * Dagger factory that builds a MomentRepository from a provided MomentApi, either through an
 * injected Provider or directly through newInstance.
 */
package com.nordalia.moment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MomentRepositoryFactory implements Factory<MomentRepository> {
  public final Provider<MomentApi> apiProvider;

  public MomentRepositoryFactory(Provider<MomentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MomentRepository get() {
    // Calls the provider on every get, so any scoping of the result depends on how this factory is
    // wrapped.
    return newInstance(apiProvider.get());
  }

  public static MomentRepositoryFactory create(Provider<MomentApi> apiProvider) {
    return new MomentRepositoryFactory(apiProvider);
  }

  public static MomentRepository newInstance(MomentApi api) {
    return new MomentRepository(api);
  }
}
