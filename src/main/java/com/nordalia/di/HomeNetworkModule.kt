/*
 * A Hilt module in the singleton component that builds the Home and Capsule Retrofit API
 * interfaces from the shared Retrofit instance and wraps each one in its repository. Every
 * provider is @Singleton, so the app gets one API and one repository of each kind. Each repository
 * receives the API instance provided here.
 */
package com.nordalia.di

import androidx.compose.runtime.internal.StabilityInferred
import com.nordalia.reposity.CapsuleApi
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.reposity.HomeApi
import com.nordalia.reposity.HomeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 1)
class HomeNetworkModule {

    // 提供HomeApi接口
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }
    
    // 提供HomeRepository
    @Provides
    @Singleton
    fun provideHomeRepository(
        api: HomeApi
    ): HomeRepository {
        return HomeRepository(api)
    }



    // 提供CapsuleApi接口
    @Provides
    @Singleton
    fun provideCapsuleApiService(retrofit: Retrofit): CapsuleApi {
        return retrofit.create(CapsuleApi::class.java)
    }

    // 提供CapsuleRepository
    @Provides
    @Singleton
    fun provideCapsuleRepository(
        api: CapsuleApi
    ): CapsuleRepository {
        return CapsuleRepository(api)
    }
}
