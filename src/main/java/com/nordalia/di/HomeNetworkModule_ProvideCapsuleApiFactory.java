/*
 * Factory for CapsuleApi: each get() takes a Retrofit from retrofitProvider and passes it to the
 * module's provideCapsuleApiService. No instance is kept here, so the Singleton scope recorded in
 * the metadata has to be applied by whatever wraps this factory.
 */
package com.nordalia.di;

import com.nordalia.reposity.CapsuleApi;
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
public final class HomeNetworkModule_ProvideCapsuleApiFactory implements Factory<CapsuleApi> {
  public final HomeNetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HomeNetworkModule_ProvideCapsuleApiFactory(HomeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapsuleApi get() {
    // The provider is asked on every call, so sharing of the Retrofit instance depends on that
    // provider.
    return provideCapsuleApi(module, retrofitProvider.get());
  }

  public static HomeNetworkModule_ProvideCapsuleApiFactory create(HomeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeNetworkModule_ProvideCapsuleApiFactory(module, retrofitProvider);
  }

  public static CapsuleApi provideCapsuleApi(HomeNetworkModule instance, Retrofit retrofit) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCapsuleApiService(retrofit));
  }
}
