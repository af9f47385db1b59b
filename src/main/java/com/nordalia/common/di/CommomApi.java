/*
 * Declares Retrofit endpoints as Kotlin suspend functions. Each takes a Continuation and resolves
 * to the parsed response. Most wrap their entity in ApiResponse, while the file download returns
 * the raw body.
 */
package com.nordalia.common.di;

import com.nordalia.common.api.ApiResponse;
import com.nordalia.common.entity.ServiceConfigEntity;
import com.nordalia.common.entity.UserEntity;
import com.nordalia.common.entity.WalletEntity;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommomApi {
    @GET("/client/config")
    Object clientConfig(@NotNull Continuation<? super ApiResponse<ServiceConfigEntity>> continuation);

    /**
     * Both ids go out as query parameters on a POST with no request body.
     */
    @POST("/fans/like")
    Object followLike(@Query("type") int type, @Query("likedUid") int likedUid, @NotNull Continuation<? super ApiResponse<String>> continuation);


    @GET("/yogo/user/v3/data")
    Object fetchUserInfo(@Query("queryUid") @NotNull String queryUid, @NotNull Continuation<? super ApiResponse<UserEntity>> continuation);

    @GET("/purse/info")
    Object fetchWalletInfo(@NotNull Continuation<? super ApiResponse<WalletEntity>> continuation);
    @POST("/user/checkSameArea")
    Object checkSameArea(@Query("targetUid") @NotNull String targetUid, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @GET
    @Streaming
    @Headers("No-Encrypt:true")
    Object downloadFile(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);
}
