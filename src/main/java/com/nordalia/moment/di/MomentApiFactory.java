package com.nordalia.moment.di;

import S3.e_2;
import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import retrofit2.Retrofit;

/**
 * Builds MomentApi from Retrofit through MomentNetworkModule under the Singleton scope name. The
 * Retrofit provider is read on every get(), and nothing is cached in this class.
 */
@e_2
@w_2
@x_2("javax.inject.Singleton")
public final class MomentApiFactory implements h_2<MomentApi> {
  public final MomentNetworkModule module;

  public final t_2<Retrofit> retrofitProvider;

  public MomentApiFactory(MomentNetworkModule module, t_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MomentApi get() {
    return provideMomentApi(module, retrofitProvider.get());
  }

  public static MomentApiFactory create(MomentNetworkModule module,
      t_2<Retrofit> retrofitProvider) {
    return new MomentApiFactory(module, retrofitProvider);
  }

  public static MomentApi provideMomentApi(MomentNetworkModule instance, Retrofit retrofit) {
    return s_2.f(instance.provideMomentApiService(retrofit));
  }
}
