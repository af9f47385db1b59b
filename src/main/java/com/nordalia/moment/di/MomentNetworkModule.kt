package com.nordalia.moment.di

import E3.a_2
import c4.f_2
import n3.h_2
import n3.i_2
import p3.e_2
import retrofit2.Retrofit

@h_2
@e_2(a_2::class)
class MomentNetworkModule {
    @f_2
    @i_2
    fun provideHomeRepository(
        api: MomentApi
    ): MomentRepository {
        return MomentRepository(api)
    }

    @f_2
    @i_2
    fun provideMomentApiService(retrofit: Retrofit): MomentApi {
        // Retrofit builds the implementation from the MomentApi interface.
        return retrofit.create(MomentApi::class.java)
    }
}
