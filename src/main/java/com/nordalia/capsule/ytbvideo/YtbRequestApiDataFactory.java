/*
 * Produces YtbRequestApiData for Dagger from an OkHttpClient and an application Context. The
 * annotations record the qualifiers on the two inputs and a singleton scope. get pulls both values
 * from their providers and calls the constructor, building a new instance on every call.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata({"com.nordalia.common.di.YoutubeHttpClient", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class YtbRequestApiDataFactory implements dagger.internal.Factory<YtbRequestApiData> {
    public final Provider<Context> contextProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    // The client provider comes first and the context provider second; create keeps that order,
    // and newInstance passes client then context to the constructor.
    public YtbRequestApiDataFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    public static YtbRequestApiDataFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
        return new YtbRequestApiDataFactory(okHttpClientProvider, contextProvider);
    }

    public static YtbRequestApiData newInstance(OkHttpClient okHttpClient, Context context) {
        return new YtbRequestApiData(okHttpClient, context);
    }

    @Override
    public YtbRequestApiData get() {
        // Both providers are asked on each call, so the instance receives whatever they supply at
        // that moment.
        return newInstance(this.okHttpClientProvider.get(), this.contextProvider.get());
    }
}
