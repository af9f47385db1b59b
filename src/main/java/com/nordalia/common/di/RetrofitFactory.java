package com.nordalia.common.di;

import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@S3.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class RetrofitFactory implements h_2<Retrofit> {
  public final t_2<OkHttpClient> clientProvider;

  public RetrofitFactory(t_2<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Retrofit is built from whatever client the provider returns at call time.
    return createRetrofit(clientProvider.get());
  }

  public static RetrofitFactory create(t_2<OkHttpClient> clientProvider) {
    return new RetrofitFactory(clientProvider);
  }

  /**
   * Static so a caller can pass a client directly instead of going through a provider.
   */
  public static Retrofit createRetrofit(OkHttpClient client) {
    return s_2.f(NetworkModule.INSTANCE.provideRetrofit(client));
  }
}
