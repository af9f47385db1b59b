/*
 * Dagger factory that supplies IMApi by asking IMNetworkModule to build it from a Retrofit
 * instance. get() pulls a fresh Retrofit from its provider and calls the module on every call; the
 * singleton scope recorded in the annotation is applied by the component, not by this class.
 */
package com.tencent.qcloud.yogo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IMNetworkModule_ProvideIMApiServiceFactory implements Factory<IMApi> {
  private final IMNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IMNetworkModule_ProvideIMApiServiceFactory(IMNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMApi get() {
    // No caching happens here; each get() calls the module again.
    return provideIMApiService(module, retrofitProvider.get());
  }

  public static IMNetworkModule_ProvideIMApiServiceFactory create(IMNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IMNetworkModule_ProvideIMApiServiceFactory(module, retrofitProvider);
  }

  public static IMApi provideIMApiService(IMNetworkModule instance, Retrofit retrofit) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIMApiService(retrofit));
  }
}
