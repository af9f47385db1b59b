/*
 * Supplies CommomApi as the last step of a chain: OkHttpClient feeds ProvideRetrofitFactory, and
 * that Retrofit feeds this factory. get asks retrofitProvider for a Retrofit on every call and
 * builds the API from it. The Singleton scope is only recorded as metadata here, so reuse of one
 * instance must come from the component that holds this factory.
 */
package com.nordalia.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideCommonApiFactory implements Factory<CommomApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProvideCommonApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommomApi get() {
    return provideCommonApi(retrofitProvider.get());
  }

  public static ProvideCommonApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProvideCommonApiFactory(retrofitProvider);
  }

  public static CommomApi provideCommonApi(Retrofit retrofit) {
    // Creation is left to NetworkModule, and the result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommomApiService(retrofit));
  }
}
