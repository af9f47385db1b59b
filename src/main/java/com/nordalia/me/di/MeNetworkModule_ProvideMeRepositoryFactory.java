package com.nordalia.me.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies MeRepository by passing the MeApi from serviceProvider to the module's
 * provideHomeRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MeNetworkModule_ProvideMeRepositoryFactory implements Factory<MeRepository> {
  public final MeNetworkModule module;

  public final Provider<MeApi> serviceProvider;

  public MeNetworkModule_ProvideMeRepositoryFactory(MeNetworkModule module, Provider<MeApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MeRepository get() {
    // serviceProvider.get() runs on every call, and this class holds no repository of its own.
    return provideMeRepository(module, serviceProvider.get());
  }

  public static MeNetworkModule_ProvideMeRepositoryFactory create(MeNetworkModule module, Provider<MeApi> service) {
    return new MeNetworkModule_ProvideMeRepositoryFactory(module, service);
  }

  /**
   * Static, so a module and an MeApi are enough to build the repository without a factory
   * instance.
   */
  public static MeRepository provideMeRepository(MeNetworkModule instance, MeApi service) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(service));
  }
}
