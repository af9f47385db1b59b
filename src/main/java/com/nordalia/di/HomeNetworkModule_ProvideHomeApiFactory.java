/*
 * Factory for HomeApi: each get() takes a Retrofit from retrofitProvider and hands it to the
 * module's provideHomeApiService. The factory stores no result, so the Singleton scope in its
 * metadata must come from whatever wraps it.
 */
package com.nordalia.di;

import com.nordalia.reposity.HomeApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeNetworkModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  public final HomeNetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HomeNetworkModule_ProvideHomeApiFactory(HomeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    // The provider is asked on every call, so sharing of the Retrofit instance depends on that
    // provider.
    return provideHomeApi(module, retrofitProvider.get());
  }

  public static HomeNetworkModule_ProvideHomeApiFactory create(HomeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeNetworkModule_ProvideHomeApiFactory(module, retrofitProvider);
  }

  public static HomeApi provideHomeApi(HomeNetworkModule instance, Retrofit retrofit) {
    // A null from provideHomeApiService throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
