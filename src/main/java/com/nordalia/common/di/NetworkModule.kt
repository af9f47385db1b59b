/*
 * Provides app-wide networking singletons for Hilt: an OkHttpClient with fixed timeouts, custom
 * TLS and two interceptors feeds Retrofit, which creates the CommomApi that CommonRepository
 * wraps. TLS uses mTrustManager both for the SSLContext and for OkHttp, and that manager hands
 * chain checks to the platform trust manager, loaded lazily on first use. A second client, bound
 * under a qualifier, keeps the timeouts and logging but not the TLS setup.
 */
package com.nordalia.common.di

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.nordalia.common.api.ParamsHeaderInterceptor
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.utils.LogInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
@StabilityInferred(parameters = 0)
object NetworkModule {
    @Provides
    @Singleton
    fun provideCommomApiService(retrofit: Retrofit): CommomApi {
        return retrofit.create(CommomApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCommonRepository(api: CommomApi): CommonRepository {
        return CommonRepository(api)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // If getSSLContext or getHostnameVerifier returns null, the !! throws here, so the client
        // fails to build instead of falling back. OkHttp needs the same trust manager the socket
        // factory was built with, so mTrustManager is passed again. Application interceptors run
        // in the order added, so LogInterceptor wraps ParamsHeaderInterceptor.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .sslSocketFactory(getSSLContext()!!, mTrustManager)
            .hostnameVerifier(getHostnameVerifier()!!)
            .addInterceptor(LogInterceptor())
            .addInterceptor(ParamsHeaderInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Relative service paths resolve against AndroidConfig.HOME_URL, and the coroutine adapter
        // lets service methods return Deferred.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(AndroidConfig.HOME_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    private fun getHostnameVerifier(): HostnameVerifier? {
        // Delegates to the platform default verifier, so the hostname is still matched against the
        // certificate; any error while building it becomes null.
        return runCatching {
            HostnameVerifier { hostname: String, session: SSLSession ->
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
        }.getOrNull()
    }

    private fun getSSLContext(): SSLSocketFactory? {
        return try {
            // No key managers are given, and mTrustManager is the only trust manager; any
            // Throwable yields null.
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(mTrustManager), SecureRandom())
            sc.socketFactory
        } catch (e: Throwable) {
            null
        }
    }

    // Platform trust manager that performs the actual certificate chain validation
    private val systemTrustManager: X509TrustManager by lazy {
        // A null KeyStore makes the factory use the platform's default CAs; first() throws if no
        // X509 manager comes back.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private val mTrustManager = object : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(arg0: Array<out X509Certificate>, arg1: String) {

        }

        // Checks the leaf's validity dates, then lets the platform manager validate the whole
        // chain, which throws CertificateException if untrusted; an empty chain skips the date
        // check.
        override fun checkServerTrusted(arg0: Array<out X509Certificate>, arg1: String) {
            arg0.firstOrNull()?.checkValidity()
            systemTrustManager.checkServerTrusted(arg0, arg1)
        }

        override fun getAcceptedIssuers(): Array<out X509Certificate> {
            return systemTrustManager.acceptedIssuers
        }
    }


    @Provides
    @Singleton
    @YoutubeHttpClient
    fun provideYoutubeOkHttpClient(): OkHttpClient {
        // Gets no custom socket factory, hostname verifier or ParamsHeaderInterceptor, and is
        // injected only where the qualifier is used.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(LogInterceptor())
            .build()
    }
}
