/*
 * Turns the OkHttpClient from clientProvider into the Retrofit that ProvideCommonApiFactory
 * consumes. get resolves the client again on each call and hands it to NetworkModule.
 * checkNotNullFromProvides throws if NetworkModule returns null. create is the static form of the
 * constructor.
 */
package com.nordalia.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get());
  }

  public static ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new ProvideRetrofitFactory(clientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client));
  }
}
