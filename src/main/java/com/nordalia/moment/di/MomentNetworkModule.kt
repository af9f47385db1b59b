/*
 * Hilt module that builds MomentApi from the shared Retrofit and wraps it in a MomentRepository,
 * each created once per singleton component.
 */
package com.nordalia.moment.di

import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MomentNetworkModule {
    @Singleton
    @Provides
    fun provideHomeRepository(
        api: MomentApi
    ): MomentRepository {
        // Receives the api singleton from provideMomentApiService.
        return MomentRepository(api)
    }

    @Singleton
    @Provides
    fun provideMomentApiService(retrofit: Retrofit): MomentApi {
        return retrofit.create(MomentApi::class.java)
    }
}
