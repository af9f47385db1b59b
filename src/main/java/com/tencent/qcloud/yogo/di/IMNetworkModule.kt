/*
 * Hilt module in the singleton component that builds IMApi from the shared Retrofit instance and
 * wraps it in IMRepository, so all injection sites share one of each.
 */
package com.tencent.qcloud.yogo.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class IMNetworkModule {

    @Provides
    @Singleton
    fun provideIMApiService(retrofit: Retrofit): IMApi {
        return retrofit.create(IMApi::class.java)
    }

    @Provides
    @Singleton
    fun provideIMRepository(api: IMApi): IMRepository {
        return IMRepository(api)
    }
}
