/*
 * Factory for CapsuleRepository: each get() asks apiProvider for a CapsuleApi and passes it to the
 * module's provideCapsuleRepository. Nothing is cached here, so the Singleton scope recorded in
 * the metadata has to be applied by whatever wraps this factory.
 */
package com.nordalia.di;

import com.nordalia.reposity.CapsuleRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeNetworkModule_ProvideCapsuleRepositoryFactory implements Factory<CapsuleRepository> {
  public final HomeNetworkModule module;

  public final Provider<CapsuleApi> apiProvider;

  public HomeNetworkModule_ProvideCapsuleRepositoryFactory(HomeNetworkModule module, Provider<CapsuleApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CapsuleRepository get() {
    // The api is fetched on every call, so whether it is shared depends on apiProvider.
    return provideCapsuleRepository(module, apiProvider.get());
  }

  public static HomeNetworkModule_ProvideCapsuleRepositoryFactory create(HomeNetworkModule module, Provider<CapsuleApi> apiProvider) {
    return new HomeNetworkModule_ProvideCapsuleRepositoryFactory(module, apiProvider);
  }

  public static CapsuleRepository provideCapsuleRepository(HomeNetworkModule instance, CapsuleApi api) {
    // A null repository from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCapsuleRepository(api));
  }
}
