/*
 * Factory for HomeRepository: each get() asks apiProvider for a HomeApi and passes it to the
 * module's provideHomeRepository. No instance is cached here; the Singleton scope recorded in the
 * metadata has to be applied by whatever wraps the factory.
 */
package com.nordalia.di;

import com.nordalia.reposity.HomeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeNetworkModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  public final HomeNetworkModule module;

  public final Provider<HomeApi> apiProvider;

  public HomeNetworkModule_ProvideHomeRepositoryFactory(HomeNetworkModule module, Provider<HomeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    // The api is fetched on every call, so whether it is shared depends on apiProvider.
    return provideHomeRepository(module, apiProvider.get());
  }

  public static HomeNetworkModule_ProvideHomeRepositoryFactory create(HomeNetworkModule module, Provider<HomeApi> apiProvider) {
    return new HomeNetworkModule_ProvideHomeRepositoryFactory(module, apiProvider);
  }

  public static HomeRepository provideHomeRepository(HomeNetworkModule instance, HomeApi api) {
    // A null repository from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(api));
  }
}
