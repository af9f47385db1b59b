/*
 * Declares the moments HTTP endpoints for Retrofit. Each method takes a Continuation as its last
 * parameter and returns Object, which is how a Kotlin suspend function looks from Java. The call
 * suspends until the response arrives and then resumes with an ApiResponse that wraps the typed
 * payload. Most endpoints POST with every argument sent as a query parameter. report and
 * removeComment instead send a Gson JsonObject as the request body. A nullable String or Integer
 * query argument that is null is left out of the URL by Retrofit.
 */
package com.nordalia.moment.di;

import com.google.gson.JsonObject;
import com.nordalia.common.api.ApiResponse;
import com.nordalia.moment.entity.DynamicCommentEntity;
import com.nordalia.moment.entity.DynamicDetailsEntity;
import com.nordalia.moment.entity.DynamicEntity;
import com.nordalia.moment.entity.DynamicFollowListEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve relative to the configured base URL.
 */
public interface MomentApi {
    //动态列表数据
    @POST("yogo/moments/list")
    @NotNull
    Object dynamicList(@Query("type") int type, @Query("uid") @Nullable String uid, @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<List<DynamicEntity>>> continuation);

    //动态详情数据
    @POST("yogo/moments/detail")
    @NotNull
    Object getDynamicDetail(@Query("uid") @Nullable String uid, @Query("momentsId") int dynamicId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @NotNull Continuation<? super ApiResponse<DynamicDetailsEntity>> continuation);

    //动态发布
    @POST("yogo/moments/publish")
    @NotNull
    Object publishDynamic(@Query("type") int type, @Query("uid") @Nullable String uid,
            @Query("content") @NotNull String content, @Query("picUrls") @NotNull String picUrls,
            @NotNull Continuation<? super ApiResponse<String>> continuation);

    //动态发布
    @POST("yogo/moments/publish")
    @NotNull
    Object publishDynamic(@Query("type") int type, @Query("uid") @Nullable String uid,
            @Query("content") @NotNull String content, @NotNull Continuation<? super ApiResponse<String>> continuation);

    //动态删除
    @POST("yogo/moments/del")
    @NotNull
    Object removeDynamic(@Query("uid") @Nullable String uid, @Query("momentsId") int dynamicId,
            @NotNull Continuation<? super ApiResponse<String>> continuation);

    //动态评论
    @POST("yogo/moments/comment")
    @NotNull
    Object comment(@Query("uid") @Nullable String uid, @Query("momentsId") int dynamicId, @Query("type") int type,
            @Query("content") @NotNull String content, @Query("pid") @Nullable Integer pid,
            @Query("toUid") @Nullable Integer targetUid,
            @NotNull Continuation<? super ApiResponse<DynamicCommentEntity>> continuation);

    //点赞
    @POST("yogo/moments/like")
    @NotNull
    Object likeDynamic(@Query("uid") @Nullable String uid, @Query("momentsId") int dynamicId,
            @NotNull Continuation<? super ApiResponse<String>> continuation);

    //取消点赞
    @POST("yogo/moments/cancelLike")
    @NotNull
    Object cancelLikeDynamic(@Query("uid") @Nullable String uid, @Query("momentsId") int dynamicId,
            @NotNull Continuation<? super ApiResponse<String>> continuation);

    //不喜欢动态
    @POST("yogo/moments/noLike")
    @NotNull
    Object noLikeDynamic(@Query("uid") @Nullable String uid, @Query("momentsId") int dynamicId,
            @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * uid and noUid are sent together as query parameters; only noUid is required to be non-null.
     */
    @POST("yogo/moments/noLook")
    @NotNull
    Object noLookDynamicUser(@Query("uid") @Nullable String uid, @Query("noUid") @NotNull String noUid,
            @NotNull Continuation<? super ApiResponse<String>> continuation);


    //动态关注列表数据
    @POST("yogo/moments/follow")
    @NotNull
    Object dynamicFollowList(@Query("uid") @Nullable String uid, @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @NotNull Continuation<? super ApiResponse<DynamicFollowListEntity>> continuation);

    //举报
    @POST("user-post/report")
    @NotNull
    Object report(@Body @NotNull JsonObject params, @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    //动态删除评论
    @POST("user-post/comment/delete")
    @NotNull
    Object removeComment(@Body @NotNull JsonObject params,
            @NotNull Continuation<? super ApiResponse<List<DynamicCommentEntity>>> continuation);

    /**
     * The leading slash resolves this path from the host root, replacing any path in the base URL,
     * unlike the relative yogo/moments paths. The payload type is left as a plain Object.
     */
    @POST("/yogo/moments/delComment")
    @NotNull
    Object delComment(@Query("commentId") long commentId, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Also resolved from the host root; visitorUid may be null and is then omitted.
     */
    @POST("/timeline/my")
    @NotNull
    Object momentMineList(@Query("visitorUid") @Nullable String visitorUid, @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<List<DynamicEntity>>> continuation);
}
