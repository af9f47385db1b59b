package com.nordalia.common.di;

import S3.h_2;
import S3.s_2;
import S3.w_2;
import S3.x_2;

import okhttp3.OkHttpClient;

@S3.e_2
@x_2("javax.inject.Singleton")
@w_2("com.nordalia.common.di.YoutubeHttpClient")
public final class YoutubeOkHttpClientFactory implements h_2<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return createYoutubeOkHttpClient();
  }

  public static final class YoutubeOkHttpClientHolder {
    public static final YoutubeOkHttpClientFactory INSTANCE = new YoutubeOkHttpClientFactory();
  }

  public static YoutubeOkHttpClientFactory getInstance() {
    return YoutubeOkHttpClientHolder.INSTANCE;
  }

  /**
   * Uses provideYoutubeOkHttpClient, not provideOkHttpClient, so this client is set up apart from
   * the default one.
   */
  public static OkHttpClient createYoutubeOkHttpClient() {
    return s_2.f(NetworkModule.INSTANCE.provideYoutubeOkHttpClient());
  }
}
