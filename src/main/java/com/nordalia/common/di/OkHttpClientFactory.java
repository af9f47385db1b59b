package com.nordalia.common.di;

import S3.h_2;
import S3.s_2;
import S3.w_2;
import S3.x_2;

import okhttp3.OkHttpClient;

@S3.e_2
@w_2
@x_2("javax.inject.Singleton")
public final class OkHttpClientFactory implements h_2<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Each get() asks NetworkModule again; the factory itself keeps no client.
    return createOkHttpClient();
  }

  /**
   * The holder creates the factory on first getInstance(), and class initialization runs once, so
   * all callers share it.
   */
  public static final class OkHttpClientHolder {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
  }

  public static OkHttpClientFactory getInstance() {
    return OkHttpClientHolder.INSTANCE;
  }

  public static OkHttpClient createOkHttpClient() {
    return s_2.f(NetworkModule.INSTANCE.provideOkHttpClient());
  }
}
