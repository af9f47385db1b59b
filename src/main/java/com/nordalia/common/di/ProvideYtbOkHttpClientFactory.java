/*
 * Dagger factory for the OkHttpClient bound under the YoutubeHttpClient qualifier. It takes no
 * inputs, so getInstance returns one shared instance, which the nested holder class creates when
 * it is first initialized. Each get() calls NetworkModule again and null-checks the result, and
 * the factory keeps no client of its own.
 */
package com.nordalia.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.nordalia.common.di.YoutubeHttpClient")
public final class ProvideYtbOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideYtbOkHttpClient();
  }

  public static final class YoutubeOkHttpClientHolder {
    public static final ProvideYtbOkHttpClientFactory INSTANCE = new ProvideYtbOkHttpClientFactory();
  }

  public static ProvideYtbOkHttpClientFactory getInstance() {
    return YoutubeOkHttpClientHolder.INSTANCE;
  }

  /**
   * Uses provideYoutubeOkHttpClient, not provideOkHttpClient, so this client is set up apart from
   * the default one.
   */
  public static OkHttpClient provideYtbOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideYoutubeOkHttpClient());
  }
}
