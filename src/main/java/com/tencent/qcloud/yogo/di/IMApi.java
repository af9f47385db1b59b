/*
 * Declares the HTTP endpoints for chat-side actions as Retrofit service methods: red envelopes,
 * relationship and pairing invitations, agency and team approvals, tribe group management and
 * friend lists. Each method ends with a Continuation and returns Object, so Retrofit treats it as
 * a Kotlin suspend call that resolves to an ApiResponse wrapping the typed payload. Every argument
 * is sent as a URL query parameter, even on POST, and no method carries a request body. The paths
 * start with a slash, so Retrofit resolves them against the host root of the base URL and drops
 * any path the base URL has.
 */
package com.tencent.qcloud.yogo.di;

import com.tencent.qcloud.yogo.entity.FriendEntity;
import com.tencent.qcloud.yogo.entity.RedOneEntity;
import com.tencent.qcloud.yogo.entity.TribeInfoEntity;
import com.tencent.qcloud.yogo.entity.TribeMemberEntity;
import com.tencent.qcloud.yogo.entity.TribeRedConfigEntity;
import com.tencent.qcloud.yogo.entity.TribeRedReceiveEntity;
import com.nordalia.common.api.ApiResponse;
import com.nordalia.common.entity.CheckFriendEntity;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IMApi {
    /**
     * Sends a one-to-one red envelope; the gold amount travels as a string, and the reply carries
     * the created RedOneEntity.
     */
    @POST("/redOne/v2/send")
    Object sendRedOne(@Query("receiveUid") @NotNull String receiveUid, //红包接受对象
                      @Query("goldNum") @NotNull String goldNum,
                      @Query("remark") @NotNull String remark, //留言
                      @NotNull Continuation<? super ApiResponse<RedOneEntity>> continuation);
    /**
     * Claims a one-to-one red envelope by its numeric id; note the lowercase query key
     * redenvelopeId here versus redEnvelopeId in the group claim call.
     */
    @POST("/redOne/receive")
    Object sendRedReceive(@Query("redenvelopeId") int redenvelopeId,
                          @NotNull Continuation<? super ApiResponse<RedOneEntity>> continuation);
    /**
     * Answers a relationship card invitation; the reply payload is untyped Object, so callers can
     * only rely on the response status.
     */
    @POST("/userRelationshipCard/handle")
    Object handleRelationshipCard(@Query("type") int type,
                                  @Query("status") int status,  //状态
                                  @Query("inviteRecordId") int inviteRecordId, //邀请关系id
                                  @NotNull Continuation<? super ApiResponse<Object>> continuation);
    //cp解除处理
    @POST("/cp/event/cancelCp/agree")
    Object cencelCpDisposal(@Query("fromUid") @NotNull String fromUid,
                            @Query("agree") int agree, //是否同意
                            @Query("id") int id,//事件id
                            @NotNull Continuation<? super ApiResponse<Object>> continuation);
    //cp邀请处理
    @POST("/cp/event/invite/agree")
    Object inviteCpDisposal(@Query("fromUid") @NotNull String fromUid,
                            @Query("agree") int agree, //是否同意
                            @Query("type") int type,//cp关系类型
                            @NotNull Continuation<? super ApiResponse<Object>> continuation);
    /**
     * Asks the server whether the given user id is a friend, returning the CheckFriendEntity
     * result.
     */
    @GET("/fans/v2/checkFriend")
    Object checkFriend(@Query("fdUid") int fdUid,
                       @NotNull Continuation<? super ApiResponse<CheckFriendEntity>> continuation);

    /**
     * Answers an invitation from a leader by uid, with the accept flag sent as an int.
     */
    @POST("/agency/bd/leader/invite/agree")
    Object bdLeaderInvite(@Query("agree") int agree, //是否同意
                          @Query("leaderUid") @NotNull String leaderUid,
                          @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Same shape as the leader invite, but the inviter's uid is sent under the bdUid key.
     */
    @POST("/agency/bd/invite/agree")
    Object bdInvite(@Query("agree") int agree, //是否同意
                    @Query("bdUid") @NotNull String BdUid,
                    @NotNull Continuation<? super ApiResponse<Object>> continuation);
    /**
     * Submits a decision on a union join application, identified by union id and applicant uid.
     */
    @POST("/agency/review")
    Object teamReview(@Query("applyStatus") int applyStatus,
                      @Query("unionId") int unionId,
                      @Query("applyUid") int applyUid,
                      @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * Handles a tribe join invite identified by busId, with the decision sent as type.
     */
    @POST("/tribe/joinApply/handInvite")
    Object tribeInvite(@Query("type") int type,
                       @Query("busId") int busId,
                       @NotNull Continuation<? super ApiResponse<String>> continuation);
    /**
     * Each map entry becomes its own query parameter, so paging and filter keys are chosen by the
     * caller.
     */
    @GET("/tribe/member/list")
    Object tribeMembers(@QueryMap @NotNull Map<String, String> query,
                       @NotNull Continuation<? super ApiResponse<TribeMemberEntity>> continuation);

    /**
     * Takes no parameters, so the server picks the tribe from the session.
     */
    @GET("/tribe/info")
    Object tribeInfo(@NotNull Continuation<? super ApiResponse<TribeInfoEntity>> continuation);


    /**
     * Disbands the tribe group chat; the payload is a Boolean result.
     */
    @POST("/tribe/group/chat/disband")
    Object tribeDisband(@NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * The long argument named minute is sent under the muteTime key.
     */
    @POST("/tribe/group/chat/mute")
    Object tribeMute(@Query("targetUid") @NotNull String targetUid, //目标用户UID
                       @Query("muteTime") long minute,
                       @NotNull Continuation<? super ApiResponse<Integer>> continuation);

    /**
     * Fetches the tribe's red envelope settings, such as limits the send call must respect.
     */
    @GET("/tribe/group/chat/getRedEnvelopeConfig")
    Object tribeRedConfig(@NotNull Continuation<? super ApiResponse<TribeRedConfigEntity>> continuation);

    /**
     * Sends a group red envelope with all fields passed through the query map; the Integer reply
     * is returned as is.
     */
    @POST("/redEnvelopeGroup/send")
    Object tribeSendRed(@QueryMap @NotNull Map<String, String> query,
                        @NotNull Continuation<? super ApiResponse<Integer>> continuation);


    /**
     * Claims a group red envelope by id and returns the claim details.
     */
    @POST("/redEnvelopeGroup/receive")
    Object tribeReceiveRed(@Query("redEnvelopeId") int redEnvelopeId,
                           @NotNull Continuation<? super ApiResponse<TribeRedReceiveEntity>> continuation);


    /**
     * Pages through friends with a 1-based or 0-based page number as the server defines; the
     * result is a bare list rather than a paged wrapper.
     */
    @POST("/fans/v3/friendList")
    Object friendList(@Query("pageNum") int pageNum,
                            @Query("pageSize") int pageSize,
                            @NotNull Continuation<? super ApiResponse<List<FriendEntity>>> continuation);

}
