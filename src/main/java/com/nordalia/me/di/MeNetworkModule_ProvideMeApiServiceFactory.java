package com.nordalia.me.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Supplies MeApi from the module's provideMeApiService, using the Retrofit that retrofitProvider
 * yields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MeNetworkModule_ProvideMeApiServiceFactory implements Factory<MeApi> {
  public final MeNetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MeNetworkModule_ProvideMeApiServiceFactory(MeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeApi get() {
    // Retrofit is fetched again on each get(), and no MeApi is cached in this class.
    return provideMeApiService(module, retrofitProvider.get());
  }

  public static MeNetworkModule_ProvideMeApiServiceFactory create(MeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MeNetworkModule_ProvideMeApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that needs only a module and a Retrofit instance.
   */
  public static MeApi provideMeApiService(MeNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeApiService(retrofit));
  }
}
