/*
 * Declares the Retrofit HTTP endpoints behind a MeRepository. They cover decoration items
 * (bubbles, headwear, cars) that can be listed, bought and applied, plus relationship cards,
 * medals, levels, profile data, settings, followers and visitors, passwords, VIP and SVIP
 * membership and birthday rewards. Each method's last parameter is a Kotlin Continuation, so
 * Kotlin code calls it as a suspend function: Retrofit runs the request and resumes the caller
 * with the decoded ApiResponse envelope. The methods share no state and need no particular call
 * order.
 */
package com.nordalia.me.di;

import com.nordalia.common.api.ApiResponse;
import com.nordalia.common.entity.UserEntity;
import com.nordalia.me.birthday.BirthDayGiftReWardEntity;
import com.nordalia.me.entity.AllSettingsEntity;
import com.nordalia.me.entity.BillOutEntity;
import com.nordalia.me.entity.FansListEntity;
import com.nordalia.me.entity.FollowEntity;
import com.nordalia.me.entity.MedalAllEntity;
import com.nordalia.me.entity.MedalDetailEntity;
import com.nordalia.me.entity.MineSVIPEntity;
import com.nordalia.me.entity.SVIPRightEntity;
import com.nordalia.me.entity.UserInfoPageEntity;
import com.nordalia.me.entity.UserLevelEntity;
import com.nordalia.me.entity.VisitorTopEntity;
import com.nordalia.me.shop.ShopEntity;
import com.nordalia.me.shop.ShopMixBuyEntity;
import com.nordalia.me.vip.VipBuyEntity;
import com.nordalia.me.vip.VipEntity;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Unless a method says otherwise, its arguments travel as URL query parameters even on POST, so
 * those POST requests carry an empty body. Seen from Java, the declared Object return is either
 * the result or the coroutine suspension marker, as for any suspend function.
 */
public interface MeApi {

    @POST("/bubble/use")
    Object useBubble(@Query("bubbleId") int bubbleId, @NotNull Continuation<? super ApiResponse<Integer>> continuation);

    /**
     * The purse endpoints take an item id and a day count, both primitive ints, so a 0 is still
     * sent as day=0 rather than left out.
     */
    @POST("/bubble/purse")
    Object purseBubble(@Query("bubbleId") int bubbleId, @Query("day") int day,
            @NotNull Continuation<? super ApiResponse<ShopMixBuyEntity>> continuation);

    @POST("/headwear/use")
    Object useHeadwear(@Query("headwearId") int headwearId,
            @NotNull Continuation<? super ApiResponse<Integer>> continuation);

    @POST("/headwear/purse")
    Object purseHeadwear(
        @Query("headwearId") int headwearId,
        @Query("day") int day,
        @NotNull Continuation<? super ApiResponse<ShopMixBuyEntity>> continuation
    );

    @POST("/giftCar/use")
    Object useCar(@Query("carId") int carId, @NotNull Continuation<? super ApiResponse<Integer>> continuation);

    @POST("/giftCar/purse")
    Object purseCar(
        @Query("carId") int carId,
        @Query("day") int day,
        @NotNull Continuation<? super ApiResponse<ShopMixBuyEntity>> continuation
    );

    /**
     * The Java parameter is named targetUid, but the server receives it under the key inviteUid,
     * so renaming one without the other still compiles yet changes what is sent.
     */
    @POST("/cp/event/invite")
    Object inviteCP(
        @Query("inviteUid") @NotNull String targetUid,
        @Query("type") int type,
        @NotNull Continuation<? super ApiResponse<String>> continuation
    );

    @GET("/svip/mySVipInfo")
    Object getMySVIPInfo(@NotNull Continuation<? super ApiResponse<MineSVIPEntity>> continuation);

    @GET("/svip/rightList")
    Object getSVIPRightList(@NotNull Continuation<? super ApiResponse<SVIPRightEntity>> continuation);

    @GET("/relationshipCard/list")
    Object relationshipCardList(@NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation);

    @POST("/relationshipCard/buy")
    Object relationshipCardBuy(@Query("relationshipCardId") int relationshipCardId,
            @NotNull Continuation<? super ApiResponse<Object>> continuation);

    @GET("/userRelationshipCard/findList")
    Object userRelationshipCardFinList(@NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation);

    /**
     * Each map entry becomes its own query parameter, and Retrofit rejects a null key or value
     * with an IllegalArgumentException when the call is made, so callers must leave out absent
     * filters rather than store nulls.
     */
    @GET("/userRelationshipCard/relationshipList")
    Object relationshipUserList(@QueryMap @NotNull Map<String, String> map,
            @NotNull Continuation<? super ApiResponse<List<UserEntity>>> continuation);

    @POST("/userRelationshipCard/use")
    Object useRelationshipCard(
        @Query("relationshipCardId") int relationshipCardId,
        @Query("targetUid") @NotNull String targetUid,
        @NotNull Continuation<? super ApiResponse<Integer>> continuation
    );

    /**
     * Paging uses the key pageNum here and in the other mall and owned-item lists, while the fan
     * and follow lists use pageNo. The server sees exactly the key written, so copy the matching
     * one when adding an endpoint.
     */
    @POST("/bubble/listMall")
    Object getShopBubbleList(
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation
    );

    @POST("/bubble/user/list")
    Object getMineBubbleList(
        @Query("queryUid") @NotNull String queryUid,
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation
    );

    @POST("/headwear/listMall")
    Object getShopHeadwearList(
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation
    );

    @POST("/headwear/user/list")
    Object getMineHeadwearList(
        @Query("queryUid") @NotNull String queryUid,
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation
    );

    @POST("/giftCar/listMall")
    Object getShopCarList(
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation
    );

    @POST("/giftCar/user/list")
    Object getMineCarList(
        @Query("queryUid") @NotNull String queryUid,
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<ShopEntity>>> continuation
    );


    @GET("/medal/v2/getOne")
    Object fetchMedalDetail(
        @Query("medalId") int medalId,
        @NotNull Continuation<? super ApiResponse<MedalDetailEntity>> continuation
    );

    @GET("/medal/getList")
    Object fetchMedalList(@NotNull Continuation<? super ApiResponse<MedalAllEntity>> continuation);

    @GET("/medal/use/purse")
    Object fetchMineMedal(@NotNull Continuation<? super ApiResponse<MedalAllEntity>> continuation);

    /**
     * All medal ids go as one string value, not a repeated parameter. The declared payload is
     * itself an ApiResponse, so the converter must find a second ApiResponse envelope nested
     * inside the outer one or decoding fails.
     */
    @POST("/medal/use/saveAdorn")
    Object saveMedals(@Query("medalIds") @NotNull String medalIds,
            @NotNull Continuation<? super ApiResponse<ApiResponse<String>>> continuation);

    /**
     * Both level endpoints decode into the same UserLevelEntity, so that entity has to fit both
     * responses.
     */
    @GET("/level/exeperience/get")
    Object moneyLevel(@NotNull Continuation<? super ApiResponse<UserLevelEntity>> continuation);

    @GET("/level/charm/get")
    Object charmLevel(@NotNull Continuation<? super ApiResponse<UserLevelEntity>> continuation);

    @GET("/user/list")
    Object getUserInfoList(@Query("uids") @NotNull String uids,
            @NotNull Continuation<? super ApiResponse<List<UserEntity>>> continuation);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * whereas every other path here starts at the host root and drops any base path. The map is
     * sent form-encoded in the request body, and, as with QueryMap, a null key or value fails the
     * call.
     */
    @FormUrlEncoded
    @POST("yogo/user/v3/update")
    Object userInfoUpdate(@FieldMap @NotNull Map<String, String> map,
            @NotNull Continuation<? super ApiResponse<UserEntity>> continuation);

    @GET("/user/v3/dataAll")
    Object userInfoPage(@QueryMap @NotNull Map<String, String> map,
            @NotNull Continuation<? super ApiResponse<UserInfoPageEntity>> continuation);

    @POST("/visitor/save")
    Object visitorSave(@Query("beVisitorUid") int beVisitorUid,
            @NotNull Continuation<? super ApiResponse<Integer>> continuation);

    @GET("/visitor/list")
    Object visitorData(@NotNull Continuation<? super ApiResponse<VisitorTopEntity>> continuation);

    @GET("/fans/fanslist")
    Object fansList(
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<FansListEntity>> continuation
    );

    @GET("/fans/following")
    Object followList(
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize,
        @NotNull Continuation<? super ApiResponse<List<FollowEntity>>> continuation
    );

    @GET("/bill/recordList/get")
    Object billRecordUrl(
        @QueryMap @NotNull Map<String, String> map,
        @NotNull Continuation<? super ApiResponse<BillOutEntity>> continuation
    );

    @GET("/user/getAllSettings")
    Object getAllSettings(@NotNull Continuation<? super ApiResponse<AllSettingsEntity>> continuation);

    /**
     * Both type and value are strings, so every setting, whatever its kind, is sent in text form.
     */
    @POST("/user/updateSettings")
    Object updateSettings(
        @Query("type") @NotNull String type,
        @Query("value") @NotNull String value,
        @NotNull Continuation<? super ApiResponse<Object>> continuation
    );

    @POST("/qibla/user/setPwd")
    Object firstSetPwd(
        @Query("password") @NotNull String password,
        @Query("confirmPwd") @NotNull String confirmPwd,
        @NotNull Continuation<? super ApiResponse<Boolean>> continuation
    );

    /**
     * Adds oldPwd to the two fields that firstSetPwd sends; all three are forwarded unaltered as
     * query parameters.
     */
    @POST("/qibla/user/modifyPwd")
    Object changePwd(
        @Query("password") @NotNull String password,
        @Query("confirmPwd") @NotNull String confirmPwd,
        @Query("oldPwd") @NotNull String oldPwd,
        @NotNull Continuation<? super ApiResponse<Boolean>> continuation
    );

    @POST("/qibla/user/checkPwd")
    Object checkPwd(@NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    @GET("/fans/checkRelation")
    Object checkRelation(@Query("targetUid") @NotNull String targetUid,
            @NotNull Continuation<? super ApiResponse<Integer>> continuation);


    /**
     * memberId is a String here, while the other VIP endpoints take an int. Retrofit omits a query
     * parameter only when its value is null, so an empty giveUid still arrives as a key with no
     * value.
     */
    @POST("/vip/buy")
    Object buyVip(
        @Query("memberId") @NotNull String memberId,
        @Query("type") int type,
        @Query("giveUid") @NotNull String giveUid,
        @NotNull Continuation<? super ApiResponse<VipBuyEntity>> continuation
    );

    @POST("/vip/info")
    Object getVipInfo(@Query("memberLevel") int memberLevel,
            @NotNull Continuation<? super ApiResponse<VipEntity>> continuation);

    /**
     * The Java name vipId is sent under the query key id.
     */
    @POST("/vip/rightInfo")
    Object getVipDetailInfo(@Query("id") int vipId, @NotNull Continuation<? super ApiResponse<VipEntity>> continuation);

    @POST("/svip/manualConvert")
    Object manualConvertSVIP(@NotNull Continuation<? super ApiResponse<Object>> continuation);

    @GET("/birthday/reward/getList")
    Object birthdayRewardList(@NotNull Continuation<? super ApiResponse<BirthDayGiftReWardEntity>> continuation);

    /**
     * Like manualConvertSVIP, this call sends no arguments and declares an untyped Object payload,
     * so callers get no typed data back beyond the envelope.
     */
    @POST("/birthday/reward/receive")
    Object birthdayRewardReceive(@NotNull Continuation<? super ApiResponse<Object>> continuation);

}
