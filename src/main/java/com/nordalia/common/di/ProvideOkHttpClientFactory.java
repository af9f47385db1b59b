/*
 * Supplies the OkHttpClient at the start of the network chain and takes no inputs. Because it
 * needs nothing, one shared factory is enough: OkHttpClientHolder creates it on the first
 * getInstance call. Each get still asks NetworkModule for a client and fails if it returns null.
 */
package com.nordalia.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static final class OkHttpClientHolder {
    public static final ProvideOkHttpClientFactory INSTANCE = new ProvideOkHttpClientFactory();
  }

  public static ProvideOkHttpClientFactory getInstance() {
    return OkHttpClientHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient());
  }
}
