package com.nordalia.me.di;

import S3.e_2;
import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import retrofit2.Retrofit;

/**
 * Supplies MeApi from the module's provideMeApiService, using the Retrofit that retrofitProvider
 * yields.
 */
@e_2
@w_2
@x_2("javax.inject.Singleton")
public final class MeApiFactory implements h_2<MeApi> {
  public final MeNetworkModule module;

  public final t_2<Retrofit> retrofitProvider;

  public MeApiFactory(MeNetworkModule module, t_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeApi get() {
    // Retrofit is fetched again on each get(), and no MeApi is cached in this class.
    return provideMeApi(module, retrofitProvider.get());
  }

  public static MeApiFactory create(MeNetworkModule module, t_2<Retrofit> retrofitProvider) {
    return new MeApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that needs only a module and a Retrofit instance.
   */
  public static MeApi provideMeApi(MeNetworkModule instance, Retrofit retrofit) {
    return s_2.f(instance.provideMeApiService(retrofit));
  }
}
