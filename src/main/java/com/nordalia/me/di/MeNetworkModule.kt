/*
 * Hilt module that creates MeApi from the shared Retrofit instance and wraps it in a MeRepository,
 * both created once for the SingletonComponent.
 */
package com.nordalia.me.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MeNetworkModule {

    @Provides
    @Singleton
    fun provideMeApiService(retrofit: Retrofit): MeApi {
        return retrofit.create(MeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeRepository(api: MeApi): MeRepository {
        return MeRepository(api)
    }
}
