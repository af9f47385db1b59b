package com.nordalia.common.di;

import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import retrofit2.Retrofit;

@S3.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class CommomApiFactory implements h_2<CommomApi> {
  public final t_2<Retrofit> retrofitProvider;

  public CommomApiFactory(t_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommomApi get() {
    return createCommomApi(retrofitProvider.get());
  }

  public static CommomApiFactory create(t_2<Retrofit> retrofitProvider) {
    return new CommomApiFactory(retrofitProvider);
  }

  /**
   * Static so a caller holding a Retrofit can build the service without a factory instance.
   */
  public static CommomApi createCommomApi(Retrofit retrofit) {
    // Creation is left to NetworkModule, and the result passes through s_2.f before it is
    // returned.
    return s_2.f(NetworkModule.INSTANCE.provideCommomApiService(retrofit));
  }
}
