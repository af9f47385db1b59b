package com.nordalia.capsule.ytbvideo;

import S3.e_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import android.content.Context;

import okhttp3.OkHttpClient;

@e_2
@w_2({"com.nordalia.common.di.YoutubeHttpClient", "dagger.hilt.android.qualifiers.ApplicationContext"})
@x_2("javax.inject.Singleton")
public final class YtbRequestApiDataFactory implements S3.h_2<YtbRequestApiData> {
    public final t_2<Context> contextProvider;
    public final t_2<OkHttpClient> okHttpClientProvider;

    // The argument order is OkHttpClient then Context, the same as in create() and newInstance().
    public YtbRequestApiDataFactory(t_2<OkHttpClient> okHttpClientProvider, t_2<Context> contextProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    public static YtbRequestApiDataFactory create(t_2<OkHttpClient> okHttpClientProvider, t_2<Context> contextProvider) {
        return new YtbRequestApiDataFactory(okHttpClientProvider, contextProvider);
    }

    public static YtbRequestApiData newInstance(OkHttpClient okHttpClient, Context context) {
        return new YtbRequestApiData(okHttpClient, context);
    }

    // Both providers are asked on every call and this class caches nothing. Whether the client and
    // context are shared depends only on those providers.
    @Override
    public YtbRequestApiData get() {
        return newInstance(this.okHttpClientProvider.get(), this.contextProvider.get());
    }
}
