package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.AccountEntity
import com.nordalia.common.entity.TicketEntity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.VersionEntity
import com.nordalia.common.entity.home.HomeDiscoverEntity
import com.nordalia.common.entity.home.MainHomeEntity
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.ChargePageInfoEntity
import com.nordalia.entity.ChargeRecordEntity
import com.nordalia.entity.DailyTaskEntity
import com.nordalia.entity.FamilyRankEntity
import com.nordalia.entity.MainRankEntity
import com.nordalia.entity.SignInEntity
import com.nordalia.entity.SignInResultEntity
import com.nordalia.entity.SplashInfoEntity
import com.nordalia.userevent.UserEventBannerEntity
import com.nordalia.userevent.UserEventDetailEntity
import com.nordalia.userevent.UserEventPriceEntity
import com.nordalia.userevent.UserEventRecommendEntity
import com.nordalia.userevent.UserEventRecordEntity
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeApi {


    /**
     * 登录
     * @param grantType String? = "password"
     * @param clientSecret String? = "YOUR_CLIENT_SECRET"
     * @param clientId String? = "YOUR_CLIENT_ID"
     * @param version String? = "1.0"
     * @param validate String = ""
     * @param smsCode String?
     * @param virtualSpace Int
     * @param simulator Int
     * @param accessType Int
     * @param phone String?
     * @param mail String?
     * @param areaCode String?
     * @param password String?
     * @return AccountEntity
     */
    @POST("/oauth2/login")
    suspend fun loginWithPhoneEmail(
        @Query("grant_type") grantType: String? = "password",
        @Query("client_secret") clientSecret: String? = "YOUR_CLIENT_SECRET",
        @Query("client_id") clientId: String? = "YOUR_CLIENT_ID",
        @Query("version") version: String? = "1.0",
        @Query("validate") validate: String = "",
        @Query("smsCode") smsCode: String? = null,
        @Query("virtualSpace") virtualSpace: Int,
        @Query("simulator") simulator: Int,
        @Query("accessType") accessType: Int,
        @Query("phone") phone: String? = null,
        @Query("mail") mail: String? = null,
        @Query("areaCode") areaCode: String? = null,
        @Query("password") password: String? = null
    ): ApiResponse<AccountEntity>

    /**
     * 使用第三方登录
     * @param openid String
     * @param unionid String
     * @param accessToken String
     * @param virtualSpace Int
     * @param simulator Int
     * @param type String
     * @param email String?
     * @return AccountEntity
     */
    @POST("/account/thirdParty/v2/login")
    suspend fun loginThirdParty(
        @Query("openid") openid: String,
        @Query("unionid") unionid: String,
        @Query("access_token") accessToken: String,
        @Query("virtualSpace") virtualSpace: Int,
        @Query("simulator") simulator: Int,
        @Query("type") type: String,
        @Query("email") email: String? = null
    ): ApiResponse<AccountEntity>

    /**
     * 获取邮箱验证码
     * @param mail String
     * @return String
     */
    @POST("/acc/mail/code")
    suspend fun emailSms(
        @Query("mail") mail: String
    ): ApiResponse<String>

    /**
     * 获取登录ticket
     * @param issueType String
     * @param accessToken String
     * @return TicketEntity
     */
    @POST("/oauth/ticket")
    suspend fun fetchTicket(
        @Query("issue_type") issueType: String,
        @Query("access_token") accessToken: String
    ): ApiResponse<TicketEntity>

    /**
     * 老用户登录
     * @param userId String
     * @param virtualSpace Int
     * @param simulator Int
     * @param password String
     * @return AccountEntity
     */
    @POST("/account/id/login")
    suspend fun loginWithId(
        @Query("userId") userId: String,
        @Query("virtualSpace") virtualSpace: Int,
        @Query("simulator") simulator: Int,
        @Query("password") password: String): ApiResponse<AccountEntity>

    /**
     * 启动统计次数
     * @return String
     */
    @GET("/user/launch")
    suspend fun userLaunch(): ApiResponse<String>

    /**
     * 用户信息更新
     * @param uid Long
     * @param gender Int?
     * @param avatar String?
     * @param countryCode String?
     * @param nick String?
     * @param birthTimestamp String?
     * @param email String?
     * @param userDesc String?
     * @param inviteCode String?
     * @param simulator Int?
     * @param virtualSpace Int?
     * @return UserEntity
     */
    @POST("yogo/user/v3/update")
    suspend fun userInfoUpdate(
        @Query("uid") uid: Long,
        @Query("gender") gender: Int?,
        @Query("avatar") avatar: String?,
        @Query("countryCode") countryCode: String?,
        @Query("nick") nick: String?,
        @Query("birthTimestamp") birthTimestamp: String?,
        @Query("email") email: String?,
        @Query("userDesc") userDesc: String?,
        @Query("inviteCode") inviteCode: String?,
        @Query("simulator") simulator: Int?,
        @Query("virtualSpace") virtualSpace: Int?
    ): ApiResponse<UserEntity>

    /**
     * 获取启动页信息
     * @return SplashInfoEntity
     */
    @POST("/client/init")
    suspend fun clientInit(): ApiResponse<SplashInfoEntity>

    /**
     * 主页推荐
     * @param pageNum Int
     * @param pageSize Int
     * @return MainHomeEntity
     */
    @GET("/yogo/index/v6/data")
    suspend fun fetchMainHot(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<MainHomeEntity>

    /**
     * 主页的发现数据
     * @param pageNum Int
     * @param pageSize Int
     * @return HomeDiscoverEntity
     */
    @POST("yogo/index/v4/discoverHotRooms")
    suspend fun getHomeDiscoverInfo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<HomeDiscoverEntity>

    /**
     * 我的房间
     * @param footprintType String
     * @param pageNum Int
     * @param pageSize Int
     * @return List<SimpleRoomEntity>
     */
    @POST("visitRoom/list")
    suspend fun getMainHomeMineRooms(
        @Query("footprintType") footprintType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<SimpleRoomEntity>>

    /**
     * 发现页面的全球数据
     * @param params Map<String, String>
     * @return List<CapsuleInfoEntity>
     */
    @POST("/yogo/index/areaRooms")
    suspend fun getCountryRooms(@QueryMap params: Map<String, String>): ApiResponse<List<CapsuleInfoEntity>>

    /**
     * 根据国家code拿对应的房间
     * @param countryCode String
     * @param pageNum Int
     * @param pageSize Int
     * @return List<SimpleRoomEntity>
     */
    @POST("yogo/index/areaRooms")
    suspend fun getDiscoverByCounties(
        @Query("countryCode") countryCode: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<SimpleRoomEntity>>

    /**
     * 根据标签获取对应的房间
     * @param tagId String
     * @param pageNum Int
     * @param pageSize Int
     * @return List<SimpleRoomEntity>
     */
    @POST("yogo/index/v2/discoverRoomsByTag")
    suspend fun getDiscoverByLabel(
        @Query("tagId") tagId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<SimpleRoomEntity>>

    /**
     * 关注或者取消关注
     * @param likedUid String
     * @param type Int
     * @return Boolean
     */
    @POST("/fans/like")
    suspend fun followOrCancelFollow(
        @Query("likedUid") likedUid: String,
        @Query("type") type: Int
    ): ApiResponse<Boolean>

    /**
     * 关注状态
     * @param isLikeUid String
     * @return Boolean
     */
    @GET("/fans/islike")
    suspend fun followState(
        @Query("isLikeUid") isLikeUid: String
    ): ApiResponse<Boolean>

    /**
     * 关注状态
     * @param targetUid Long
     * @return Int
     */
    @GET("/fans/checkRelation")
    suspend fun checkRelation(
        @Query("targetUid") targetUid: Long
    ): ApiResponse<Int>

    /**
     * 家族的排行榜
     * @param params Map<String, String>
     * @return FamilyRankEntity
     */
    @GET("/tribe/rank")
    suspend fun familyRankList(@QueryMap params: Map<String, String>): ApiResponse<FamilyRankEntity>

    /**
     * 获取用户的所有充值项
     * @param channelType Int
     * @return ChargePageInfoEntity
     */
    @GET("/qibla/rechargeProd/v5/list")
    suspend fun proList(@Query("channelType") channelType: Int): ApiResponse<ChargePageInfoEntity>

    /**
     * 谷歌支付通知
     * @param prodId String?
     * @param purchaseToken String
     * @param orderId String?
     * @param googleOrderId String?
     * @return ChargeRecordEntity
     */
    @POST("/oauthPay/googlePayNotify")
    suspend fun googlePayNotify(
        @Query("prodId") prodId: String?,
        @Query("purchaseToken") purchaseToken: String,
        @Query("orderId") orderId: String?,
        @Query("googleOrderId") googleOrderId: String?): ApiResponse<ChargeRecordEntity>

    /**
     * 谷歌交易id
     * @param payChannel String
     * @param paySource String
     * @param prodId String
     * @param receiveUid String
     * @return ChargeRecordEntity
     */
    @POST("/oauthPay/v2/googlePayCreate")
    suspend fun googlePayCreate(
        @Query("payChannel") payChannel: String,
        @Query("paySource") paySource: String,
        @Query("prodId") prodId: String,
        @Query("receiveUid") receiveUid: String
    ): ApiResponse<ChargeRecordEntity>

    /**
     * 搜搜房间
     * @param pageNum Int
     * @param pageSize Int
     * @param key String
     * @return List<SimpleRoomEntity>
     */
    @GET("/search/room")
    suspend fun searchCapsule(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String
    ): ApiResponse<List<SimpleRoomEntity>>

    /**
     * 搜搜用户
     * @param pageNum Int
     * @param pageSize Int
     * @param key String
     * @return List<UserEntity>
     */
    @GET("/search/user")
    suspend fun searchUser(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String
    ): ApiResponse<List<UserEntity>>

    /**
     * 根据版本的信息
     * @param params Map<String, String>
     * @return VersionEntity
     */
    @GET("/version/get")
    suspend fun versionGet(@QueryMap params: Map<String, String>): ApiResponse<VersionEntity>

    /**
     * 主页的排行
     * @param params Map<String, String>
     * @return MainRankEntity
     */
    @GET("/ranking/list")
    suspend fun mainRankList(@QueryMap params: Map<String, String>): ApiResponse<MainRankEntity>

    /**
     * 提交反馈
     * @param contact String
     * @param feedbackDesc String
     * @return Boolean
     */
    @POST("/feedback/v2")
    suspend fun feedbackV2(
        @Query("contact") contact: String,
        @Query("feedbackDesc") feedbackDesc: String
    ): ApiResponse<Boolean>

    /**
     * 获取签到任务信息
     * @return SignInEntity
     */
    @GET("/mcoin/getSignMission")
    suspend fun getSignMission(): ApiResponse<SignInEntity>

    /**
     * 签到领取
     * @param missionId Int
     * @return List<SignInResultEntity>
     */
    @POST("/mcoin/sign")
    suspend fun postSign(@Query("missionId") missionId: Int): ApiResponse<List<SignInResultEntity>>

    /**
     * 获取任务列表
     * @return List<DailyTaskEntity>
     */
    @GET("/api/taskInfo/list")
    suspend fun dailyTaskList(): ApiResponse<List<DailyTaskEntity>>

    /**
     * 领取任务
     * @param taskId Int
     * @return Int
     */
    @POST("/api/taskInfo/receiveReward")
    suspend fun receiveRewardTask(@Query("taskId") taskId: Int): ApiResponse<Int>

    @GET("/userDefinedActivity/hall/list")
    suspend fun userEventBanner(): ApiResponse<List<UserEventBannerEntity>>

    @GET("/userDefinedActivity/recommend/list")
    suspend fun userEventRecommend(@QueryMap params: Map<String, String>): ApiResponse<List<UserEventRecommendEntity>>

    @GET("/userDefinedActivity/publish/recordList")
    suspend fun userEventRecordList(@Query("preId") preId: Long?,@Query("pageSize") pageSize: Int): ApiResponse<List<UserEventRecordEntity>>

    @GET("/userDefinedActivity/detail/{id}")
    suspend fun userEventDetail(@Path("id") params: String): ApiResponse<UserEventDetailEntity>

    @POST("/userDefinedActivity/publish")
    suspend fun publishUserEvnet(@QueryMap params: Map<String, String>): ApiResponse<Any>

    @POST("/userDefinedActivity/republish")
    suspend fun rePublishUserEvnet(@QueryMap params: Map<String, String>): ApiResponse<Any>

    @GET("/userDefinedActivity/price")
    suspend fun userEventPrice(): ApiResponse<List<UserEventPriceEntity>>

    @POST("/userDefinedActivity/subscribe")
    suspend fun userEventSubscribe(@Query("activityId") params: String): ApiResponse<Any>

    @GET("/userDefinedActivity/subscribeList")
    suspend fun userEventSubscribeList(@Query("preId") preId: String?,@Query("pageSize") pageSize: Int):ApiResponse<List<UserEventRecordEntity>>
}
