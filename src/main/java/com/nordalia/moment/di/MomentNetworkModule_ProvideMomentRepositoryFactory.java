/*
 * Supplies MomentRepository to Dagger from the stored MomentNetworkModule. Each get call takes a
 * MomentApi from apiProvider and passes it to provideMomentRepository, which calls the module's
 * provideHomeRepository and rejects a null result. The Singleton annotation only records the
 * binding's scope; get itself does not cache.
 */
package com.nordalia.moment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MomentNetworkModule_ProvideMomentRepositoryFactory implements Factory<MomentRepository> {
  public final MomentNetworkModule module;

  /**
   * Queried on every get call, so whether the api is shared is decided by that provider.
   */
  public final Provider<MomentApi> apiProvider;

  public MomentNetworkModule_ProvideMomentRepositoryFactory(MomentNetworkModule module,
      Provider<MomentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MomentRepository get() {
    return provideMomentRepository(module, apiProvider.get());
  }

  public static MomentNetworkModule_ProvideMomentRepositoryFactory create(MomentNetworkModule module,
      Provider<MomentApi> apiProvider) {
    return new MomentNetworkModule_ProvideMomentRepositoryFactory(module, apiProvider);
  }

  public static MomentRepository provideMomentRepository(MomentNetworkModule instance, MomentApi api) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(api));
  }
}
