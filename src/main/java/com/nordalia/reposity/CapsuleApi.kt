/*
 * Declares the HTTP endpoints for the voice-room client as one Retrofit interface, covering room
 * setup and membership, gifts, red packets, mic seats, moderation, cross-room PK, backgrounds,
 * emoji, ranks, and in-room video. Retrofit turns each annotated method into a request:
 * `@FieldMap` parameters go into a form-encoded body, while `@Query` and `@QueryMap` parameters go
 * into the URL even on POST routes. Nearly every method unwraps the JSON body into an
 * `ApiResponse` envelope, whose payload type varies per route. No state is kept here, and no call
 * depends on another at this level; any ordering, such as join before exit, lives with the
 * callers.
 */
package com.nordalia.reposity

import com.tencent.qcloud.yogo.entity.EmojiEntity
import com.nordalia.capsule.redpack.RedConfigEntity
import com.nordalia.capsule.redpack.RedReceiveEntity
import com.nordalia.capsule.redpack.RedRecordEntity
import com.nordalia.capsule.setting.background.CapCustomBgEntity
import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.CapsuleRedList
import com.nordalia.common.entity.capsule.OnlineMemberEntity
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.entity.CapBlackEntity
import com.nordalia.entity.CapManagerEntity
import com.nordalia.entity.CapOnlineEntity
import com.nordalia.entity.CapsuleBgEntity
import com.nordalia.entity.CapsuleCharmEntitiy
import com.nordalia.entity.CapsuleEnterMicEntity
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.CapsuleTagEntity
import com.nordalia.entity.CrossGiftSupEntity
import com.nordalia.entity.CrossPKBounsPoolEntity
import com.nordalia.entity.CrossPKHotRoomEntity
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKRecordEntity
import com.nordalia.entity.GameEntity
import com.nordalia.entity.GiftInfoEntity
import com.nordalia.entity.GiftItemEntity
import com.nordalia.entity.GiftTimEntity
import com.nordalia.entity.MemberJoinState
import com.nordalia.entity.MicThemeEntity
import com.nordalia.entity.RankEntity
import com.nordalia.entity.RoomMemberItemEntity
import com.nordalia.entity.RoomMemberPageEntity
import com.nordalia.entity.RoomRankEntity
import com.nordalia.entity.SystemMusicEntity
import com.nordalia.entity.TCRewardEntity
import com.nordalia.entity.TreasureChestEntity

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CapsuleApi{


    /**
     * 创建胶囊房间
     */
    @FormUrlEncoded
    @POST("/yogo/room/create")
    suspend fun createCapsule(@FieldMap fields: Map<String,String>): ApiResponse<CapsuleInfoEntity>

    /**
     * 更新房间
     */
    @FormUrlEncoded
    @POST("/qibla/room/update")
    suspend fun roomUpdate(@FieldMap fields: Map<String,String>): ApiResponse<CapsuleInfoEntity>

    /**
     * 编辑房间
     */
    @FormUrlEncoded
    @POST("/qibla/room/updateByAdmin")
    suspend fun updateByAdmin(@FieldMap fields: Map<String,String>): ApiResponse<CapsuleInfoEntity>

    /**
     * 搜索房间
     */
    @GET("/search/room")
    suspend fun searchCapsule(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("key") key: String): ApiResponse<MutableList<SimpleRoomEntity>>

    /**
     * 获取房间标签
     */
    @POST("/room/tag/all")
    suspend fun fetchRoomTagList(): ApiResponse<List<CapsuleTagEntity>>

    /**
     *  获取推流房间 token
     */
    @POST("/agora/token")
    suspend fun getRoomAgoraToken(@Query("roomId") roomId:String?): ApiResponse<String>


    /**
     * 退出房间
     */
    @POST("/yogoRoom/out")
    suspend fun quitRoom(@Query("roomUid") roomUid: String?): ApiResponse<String>


    /**
     * 获取用户信息
     */
    @POST("/yogo/user/v3/info")
    suspend fun fetchUserInfo(): ApiResponse<String>


    /**
     * 加入房间
     */
    @FormUrlEncoded
    @POST("/room/member/join")
    suspend fun memberJoin(@FieldMap fields: Map<String, String>): ApiResponse<String>

    /**
     * tim退出房间
     */
    @FormUrlEncoded
    @POST("/room/member/exit")
    suspend fun memberExit(@FieldMap fields: Map<String, String>): ApiResponse<String>

    /**
     * 删除成员
     */
    @FormUrlEncoded
    @POST("/room/member/del")
    suspend fun memberDel(@FieldMap fields: Map<String, String>): ApiResponse<String>


    /**
     * 更新房间成员资料 userId,roomId,roomNick,roomAvatar
     */
    @FormUrlEncoded
    @POST("/room/member/update")
    suspend fun roomMemberUpdate(@FieldMap fields: Map<String, String>): ApiResponse<String>


    /**
     * 根据房间号拉取房间信息
     */
    @GET("/yogo/room/v4/info")
    suspend fun fetchRoomIfo(@Query("roomUid") roomUid: String, @Query("virtualSpace") virtualSpace: Int, @Query("simulator") simulator: Int): ApiResponse<CapsuleInfoEntity>

    /**
     * 根据房间id拉取房间人员列表
     */
    @POST("/tim/room/onlineList")
    suspend fun fetchRoomMembers(@Query("roomId") roomId: String?, @Query("roomUid") roomUid: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResponse<List<CapsuleMemberEntity>>

    /**
     * 拉取房间成员
     */
    @POST("/room/v5/fetchRoomMembers")
    suspend fun fetchRoomMembersWithCar(@Query("roomId")roomId: String?,@Query("roomUid") roomUid: String,@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int):ApiResponse<CapOnlineEntity>


    /**
     * 搜索成员
     */
    @FormUrlEncoded
    @POST("/room/member/search")
    suspend fun memberSearch(@FieldMap fields: Map<String, String>): ApiResponse<List<RoomMemberItemEntity>>


    /**
     * 获取礼物列表
     */
    @GET("/yogo/gift/listV3")
    suspend fun fetchGiftList():ApiResponse<GiftInfoEntity>

    /**
     * 背包神秘礼物列表
     */
    @GET("yogo/gift/listMystic")
    suspend fun bagGiftListMystic():ApiResponse<List<GiftItemEntity>>


    /**
     * 添加房间到用户足迹
     * roomUid 房间号
     * footprintType 0：浏览胶囊房间
     */
    @POST("/visitRoom/save")
    suspend fun saveFootPrint(@Query("footprintType") footprintType:Int,@Query("roomUid") roomUid:String):ApiResponse<MemberJoinState>

    /**
     * 收藏交换
     */
    @GET("/visitRoom/status")
    suspend fun fetchSwapCollect(@Query("roomUid") roomUid: String?):ApiResponse<Boolean>


    /**
     * 发送礼物
     */
    @FormUrlEncoded
    @POST("/yogo/gift/giveV3")
    suspend fun sendGift(@FieldMap fields: Map<String, String>):ApiResponse<GiftTimEntity>


    /**
     * 群发礼物
     */
    @FormUrlEncoded
    @POST("yogo/gift/v2/giveInTheRoom")
    suspend fun giftSendAllRoom(@FieldMap fields: Map<String, String>):ApiResponse<GiftTimEntity>


    /**
     * 一次发多个礼物
     */
    @FormUrlEncoded
    @POST("yogo/gift/v2/giveMultiple")
    suspend fun sendMultipleGifts(@FieldMap fields: Map<String, String>):ApiResponse<GiftTimEntity>

    /**
     * 检查用户是否存在当前房间
     */
    @FormUrlEncoded
    @POST("/room/member/checkJoin/target")
    suspend fun memberCheckJoinWidthId(@FieldMap fields: Map<String, String>):ApiResponse<MemberJoinState>


    /**
     * 检查用户是否存在当前房间
     */
    @POST("/room/member/checkJoin")
    suspend fun memberCheckJoin(@Query("roomId") roomId: String?):ApiResponse<MemberJoinState>


    /**
     * 房间成员列表
     */
    @FormUrlEncoded
    @POST("/room/member/v2/list")
    suspend fun memberListV2(@FieldMap fields: Map<String, String>):ApiResponse<RoomMemberPageEntity>


    /**
     * 群发红包
     */
    @POST("/redBag/send")
    suspend fun sendNormalRed(@QueryMap fields: Map<String, String>):ApiResponse<Any>

    /**
     * 发送定时红包
     */
    @POST("/redBag/v2/send")
    suspend fun sendTimeRed(@QueryMap fields: Map<String, String>):ApiResponse<Any>


    /**
     * 领取红包
     */
    @POST("/redBag/v2/receive")
    suspend fun receiveRedPack(@QueryMap fields: Map<String, String>):ApiResponse<RedReceiveEntity>


    /**
     * 红包领取记录
     */
    @GET("/redBag/receiveRecord")
    suspend fun receiveRecord(@Query("pageSize") pageSize:Int,@Query("pageNum")pageNum:Int):ApiResponse<List<RedRecordEntity>>

    /**
     * 红包发送记录
     */
    @GET("/redBag/sendRecord")
    suspend fun sendRecord(@Query("pageSize") pageSize:Int,@Query("pageNum")pageNum:Int):ApiResponse<List<RedRecordEntity>>

    /**
     * 进入房间
     */
    @POST("/yogoRoom/enter")
    suspend fun enterRoom(@Query("roomUid") roomUid: String?):ApiResponse<CapsuleInfoEntity>

    /**
     * Both identifiers are non-null and sent as query parameters, so a caller must already hold
     * the room's `roomUid` and `roomId`. This differs from `enterRoom`, which accepts a nullable
     * `roomUid`. The mic-seat layout comes back as a `CapsuleEnterMicEntity`.
     */
    @POST("/yogo/im/chat/mic/infoV2")
    suspend fun getRoomMicInfo(@Query("roomUid") roomUid: String,@Query("roomId") roomId:String):ApiResponse<CapsuleEnterMicEntity>

    /**
     * 游戏列表
     */
    @GET("/activity/v2/query")
    suspend fun gameList(@Query("roomId") roomId:String?,@Query("type")type:Int):ApiResponse<List<GameEntity>>


    /**
     * This is a parameterless GET, so the red-packet configuration does not depend on any room
     * argument. The converter decodes the envelope's payload into `RedConfigEntity`. The send
     * endpoints `sendNormalRed` and `sendTimeRed` take their settings through a free-form
     * `QueryMap`, so the keys they send are chosen entirely by the caller.
     */
    @GET("/redBag/v2/getGold")
    suspend fun redConfig():ApiResponse<RedConfigEntity>


    /**
     * 系统音乐列表
     */
    @FormUrlEncoded
    @POST("/sysMusic/list")
    suspend fun sysMusicList(@FieldMap fields: Map<String, String>):ApiResponse<SystemMusicEntity>

    /**
     * 添加到黑名单
     * targetUid 目标uid
     */
    @POST("/yogo/im/chat/black/add")
    suspend fun addToBlackList(@Query("roomUid")roomUid:String?,@Query("roomId") roomId:String,@Query("targetUid") targetUid:String,@Query("dateType")dateType:Int?=null):ApiResponse<String>

    /**
     * 移出黑名单
     * targetUid 目标uid
     */
    @POST("/yogo/im/chat/black/remove")
    suspend fun removeFromBlackList(@Query("roomUid")roomUid:String?,@Query("roomId")  roomId:String,@Query("targetUid") targetUid:String):ApiResponse<String>


    /**
     * 踢出房间
     * roomId
     * roomUid
     * targetUid
     */
    @POST("/yogo/im/chat/kickOut")
    suspend fun roomKitOut(@Query("roomId")roomId:String ,@Query("roomUid")roomUid:String,@Query("targetUid")targetUid:String?):ApiResponse<String>

    /**
     * 管理员列表
     */
    @POST("/yogo/im/chat/admin/uids")
    suspend fun getAdminUids(@Query("roomId") roomId: String,@Query("roomUid") roomUid: String?):ApiResponse<MutableList<Int>>

    /**
     * 黑名单列表
     */
    @POST("/tim/room/black/list")
    suspend fun getBlackList(@Query("roomId") roomId: String,@Query("roomUid") roomUid: String?,@Query("pageSize") pageSize: Int,@Query("pageNum") pageNum: Int):ApiResponse<MutableList<CapBlackEntity>>

    /**
     * 管理员列表
     */
    @POST("/tim/room/admin/list")
    suspend fun getAdminList(@Query("roomId") roomId: String,@Query("roomUid") roomUid: String?,@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): ApiResponse<MutableList<CapManagerEntity>>

    /**
     * 添加管理员
     */
    @POST("/yogo/im/chat/admin/add")
    suspend fun addAdmin(@Query("roomId") roomId: String?,@Query("roomUid") roomUid: String?,@Query("targetUid") targetUid: String?):ApiResponse<String>

    /**
     * This is the counterpart of `addAdmin` and takes the same three nullable query parameters. A
     * null `roomId`, `roomUid` or `targetUid` is dropped from the URL instead of being sent empty.
     * Only a `String` payload is returned, so a caller that needs the updated admin list must
     * fetch `getAdminUids` or `getAdminList` again.
     */
    @POST("/yogo/im/chat/admin/remove")
    suspend fun removeAdmin(@Query("roomId") roomId: String?,@Query("roomUid") roomUid: String?,@Query("targetUid") targetUid: String?):ApiResponse<String>

    /**
     * 宝箱
     * roomId 房间id
     */
    @POST("/treasureBox/findTreasureReward")
    suspend fun findTreasureReward(@Query("roomId") roomId:String,@Query("boxLevel") boxLevel:Int):ApiResponse<TreasureChestEntity>

    /**
     * 领取宝箱奖励
     * roomId 即将领取的房间
     * boxLevel 宝箱等级
     */
    @POST("/treasureBox/receiveTreasureReward")
    suspend fun receiveTreasureReward(@Query("roomId") roomId:String,@Query("boxLevel") boxLevel:Int):ApiResponse<MutableList<TCRewardEntity>>

    /**
     * 约战跨房间
     * uid:long
     * defiantId:long
     * pkModel:int
     * pkTime:long
     * pkScore:long
     * crossRoomUid:long
     */
    @POST("/room/pk/v2/invite")
    suspend fun inviteCrossPK(@QueryMap fields: Map<String,String>):ApiResponse<Boolean>

    /**
     * 同意跨房间约战
     * uid:long
     * defiantId:long
     * recordId:int
     */
    @POST("/room/pk/v2/acceptInvite")
    suspend fun acceptInviteCrossPK(@QueryMap fields: Map<String,String>):ApiResponse<Boolean>

    /**
     * 获取跨房间PK时间
     */
    @GET("/room/pk/v2/getDuration")
    suspend fun getCrossPKDuration(): ApiResponse< List<Int>>

    /**
     * 获取pk详情
     */
    @GET("/room/pk/v2/pkingDetail")
    suspend fun getPKingDetail(@Query("roomId") roomId: String?): ApiResponse<CrossPKInfoEntity>


    /**
     * 奖池贡献榜
     */
    @POST("/room/pk/v2/getContributeList")
    suspend fun getContributeList():ApiResponse<CrossPKBounsPoolEntity>

    /**
     * 奖池领取
     */
    @POST("/room/pk/v2/bonusPoolDraw")
    suspend fun bonusPoolDraw(@Query("recordId") recordId:Int):ApiResponse<Int>

    /**
     * 拉取跨房间PK详情
     * recordId:int
     */
    @GET("/room/pk/v2/recordDetail")
    suspend fun getCrossPKDetail(@Query("recordId") recordId:Int):ApiResponse<CrossPKInfoEntity>


    /**
     * 打败对方跨房间
     *
     * recordId:int
     * roomId:long
     */
    @POST("/room/pk/v2/defeat")
    suspend fun defeatCrossPK(@Query("recordId") recordId:Int,@Query("roomId") roomId:String):ApiResponse<Any>

    /**
     * 拒绝跨房间PK
     */
    @POST("/room/pk/v2/refuseInvite")
    suspend fun refuseInviteCrossPK(@QueryMap fields: Map<String,String>):ApiResponse<Boolean>

    /**
     * 获取跨房间PK记录
     * uid:int
     * pageNum:int
     * pageSize:int
     */
    @GET("/room/pk/v2/recordList")
    suspend fun getCrossPKRecords(@QueryMap fields: Map<String,String>):ApiResponse<MutableList<CrossPKRecordEntity>>

    /**
     * 助力榜
     * recordId:int
     * pageNum:int
     * pageSize:int
     */
    @GET("/room/pk/v2/getSupportList")
    suspend fun getCrossPKSupports(@QueryMap fields: Map<String,String>):ApiResponse<CrossGiftSupEntity>


    /**
     * 获取社交房间
     * virtual 0:不是走审核，非0是走审核
     * ver 当前版本号
     */
    @GET("/qibla/home/hotRoomList")
    suspend fun getCrossPKHotRooms(@QueryMap fields :Map<String,String>):ApiResponse<CrossPKHotRoomEntity>

    /**
     * This is the only method whose declared result is a Retrofit `Response` wrapper. A non-2xx
     * HTTP status therefore does not throw `HttpException`. Instead, the caller gets the status
     * code and headers and must check `isSuccessful` before reading the nullable `body()`, which
     * holds the `ApiResponse<Any>` envelope.
     */
    @POST("/heartbeat/send")
    suspend fun heartbeatSend(@Query("type") type:Int):Response<ApiResponse<Any>>


    /**
     * 社交游戏
     * height
     * width
     * top
     * left
     * bottom
     * right
     * type  int
     * roomId  long
     */
    @POST("/socialGame/url")
    suspend fun socialGame(
        @Query("roomId") roomId :String?,
        @Query("width") width:Int? =null,
        @Query("height") height:Int? =null,
        @Query("top") top:Int,
        @Query("bottom") bottom:Int,
        @Query("left") left:Int? =null,
        @Query("right") right:Int? =null,
        @Query("type") type:String):ApiResponse<String>

    /**
     * This closes the game that `socialGame` opened. The `type` string must match the one used to
     * open it, because the route receives nothing else to identify the game besides `roomId`. A
     * null `roomId` is omitted from the query string rather than sent as a value.
     */
    @POST("/socialGame/close")
    suspend fun socialGameClose(
        @Query("roomId") roomId :String?,
        @Query("type") type:String):ApiResponse<String>


    /**
     * The declared result nests one `ApiResponse` inside another. The converter therefore expects
     * the outer envelope's payload to be a second envelope, and a caller reaches the
     * `CapsuleInfoEntity` through two levels of unwrapping. `type` is sent as an Int query value,
     * and a null `roomId` is dropped from the URL.
     */
    @POST("/redBag/updateSwitch")
    suspend fun updateSwitchRedBag(@Query("roomId") roomId :String?,@Query("type") type:Int): ApiResponse<ApiResponse<CapsuleInfoEntity>>

    /**
     * 房间背景
     * id
     * roomId
     */
    @GET("/room/bg/purse")
    suspend fun purseBg(@Query("roomId") roomId:String?,@Query("roomUid") roomUid:String?,@Query("id") id:Int): ApiResponse<String>

    /**
     * 获取房间背景 id  bgName  dueTime   ashPrice  isPurse   vipLevel  fileUrl isUse
     * roomId
     * roomUid
     * type int  1 全平台 2 用户分组
     */
    @GET("/room/bg/v3/list")
    suspend fun bgList(@Query("roomId") roomId:String?,@Query("roomUid") roomUid:String?,@Query("type") type:Int):ApiResponse<List<CapsuleBgEntity>>

    /**
     * This is one of three parameterless emoji lists that share the `EmojiEntity` list payload.
     * This one is a POST with no parameters at all, so the request carries only whatever the
     * shared client adds to every call.
     */
    @POST("/vip/emoji")
    suspend fun emojiVip(): ApiResponse<List<EmojiEntity>>
    /**
     * This route uses GET, unlike its two neighbours, so changing it to POST would alter the
     * request the server receives even though the payload type is the same.
     */
    @GET("/svip/emojis")
    suspend fun svipEmojis(): ApiResponse<List<EmojiEntity>>
    /**
     * This route is a POST with no parameters, like `emojiVip`. It returns the same list type, so
     * a caller can render all three lists with the same code.
     */
    @POST("/user/emoji/normal")
    suspend fun emojiNormal(): ApiResponse<List<EmojiEntity>>

    /**
     * picUrl
     * picType 1：门面  2：背景
     */
    @POST("/room/bg/apply")
    suspend fun applyCustomBg(@Query("picType") picType:Int, @Query("picUrl") picUrl:String):ApiResponse<CapCustomBgEntity>

    /**
     *自定义背景列表
     */
    @GET("/room/bg/applyList")
    suspend fun customBgList():ApiResponse<MutableList<CapCustomBgEntity>>

    /**
     * 自定义背景删除
     */
    @POST("/room/bg/del")
    suspend fun delCustomBg(@Query("id") id:Int,@Query("roomId") roomId:String?):ApiResponse<String>

    /**
     * 上麦
     */
    @POST("/yogo/im/chat/mic/upMic")
    suspend fun upMic(@Query("position") position:Int,@Query("roomUid") roomUid:String,@Query("operateUid") operateUid:String,@Query("micUid") micUid:String,@Query("roomId") roomId:String):ApiResponse<String>

    /**
     * 下麦
     */
    @POST("/yogo/im/chat/mic/downMic")
    suspend fun downMic(@Query("position") position:Int,@Query("roomUid") roomUid:String,@Query("operateUid") operateUid:String,@Query("micUid") micUid:String,@Query("roomId") roomId:String):ApiResponse<String>

    /**
     * 更新麦位开关状态
     */
    @POST("/yogo/im/chat/mic/updateMicOpen")
    suspend fun updateMicOpen(@Query("open") open:Int,@Query("roomUid") roomUid:String):ApiResponse<String>

    /**
     * 锁麦
     */
    @POST("/yogo/im/chat/mic/lockPos")
    suspend fun lockMicPosition(@Query("position") position:Int,@Query("state") state:Int,@Query("roomUid") roomUid:String?):ApiResponse<String>

    /**
     * 禁麦
     */
    @POST("/yogo/im/chat/mic/lockMic")
    suspend fun banMic(@Query("position") position:Int,@Query("state") state:Int,@Query("roomUid") roomUid:String?):ApiResponse<String>

    /**
     * This shares its route with `getRoomRankList`. Here the query keys come entirely from the
     * caller's map, and the payload is decoded as `RankEntity` rather than `RoomRankEntity`. The
     * two methods can therefore request the same endpoint with different parameters and parse the
     * response into different types.
     */
    @GET("/roomRank/v3/queryByType")
    suspend fun capsuleRankList(@QueryMap fields :Map<String,String>): ApiResponse<MutableList<RankEntity>>

    /**
     * 房间排行榜
     */
    @GET("/roomRank/v3/queryByType")
    suspend fun getRoomRankList(@Query("uid") uid:String,@Query("roomUid") roomUid:String,@Query("dataType") dataType:Int,@Query("type") type:Int,@Query("pageNum") pageNum:Int,@Query("pageSize") pageSize:Int): ApiResponse<List<RoomRankEntity>>


    /**
     * 开播活动
     */
    @POST("/room/v4/getActivity")
    suspend fun getCapsuleRedList(@Query("roomId") roomId:String): ApiResponse<CapsuleRedList>

    /**
     * 获取在线成员
     */
    @POST("/yogo/im/chat/onlineMembeer")
    suspend fun onlineMember(@Query("roomId") roomId:String,@Query("roomUid") roomUid: String): ApiResponse<OnlineMemberEntity>

    /**
     * 使用聊天框
     */
    @POST("/micTheme/use")
    suspend fun micThemeUse(@Query("themeId") themeId:Int): ApiResponse<Any>

    /**
     * 购买聊天框
     * @param type 1-天，2-月
     */
    @POST("/micTheme/purse")
    suspend fun micThemePurse(@Query("themeId") themeId:Int,@Query("type")type: Int): ApiResponse<MicThemeEntity>

    /**
     * 获取商城聊天框
     */
    @POST("/micTheme/listMall")
    suspend fun micThemeList(@Query("pageSize") pageSize:Int,@Query("pageNum") pageNum:Int): ApiResponse<MutableList<MicThemeEntity>>

    /**
     * 更新魅力值开关
     * roomId
     * tagId
     */
    @POST("/room/updateCharmOpen")
    suspend fun updateCharmOpen(@Query("roomId") roomId:String?,@Query("charmOpen") charmOpen:Int,@Query("tagId") tagId:Int?):ApiResponse<CapsuleCharmEntitiy>

    /**
     * 删除魅力值
     */
    @POST("/room/delCharm")
    suspend fun delCharm(@QueryMap fields :Map<String,String>): ApiResponse<String>

    /**
     * This fetches the room's current video state as a `YtbVideoEntity`. `uid` and `roomId` are
     * both non-null query strings. The same entity type is reused for the entries returned by
     * `historyYtbVideo`.
     */
    @POST("/room/ytVideo/info")
    suspend fun getCapsuleYtbVideoInfo(@Query("uid") uid: String,@Query("roomId") roomId: String): ApiResponse<YtbVideoEntity>

    /**
     * This stops the room's video using the same `uid` and `roomId` pair as the info call. The
     * payload is typed `Any`, so a caller should rely only on the envelope itself and re-query
     * info if it needs the new state.
     */
    @POST("/room/ytVideo/close")
    suspend fun closeYtbVideo(@Query("uid") uid: String,@Query("roomId") roomId: String): ApiResponse<Any>

    /**
     * Opening a video takes a free-form query map. The keys the server expects must therefore be
     * assembled by the caller, and a misspelled key is sent as-is without any compile-time check.
     */
    @POST("/room/ytVideo/open")
    suspend fun openYtbVideo(@QueryMap fields: Map<String, String>): ApiResponse<Any>

    /**
     * Switching to another video also uses a caller-built query map. All fields, including any
     * identifiers, travel in the URL, not in a request body.
     */
    @POST("/room/ytVideo/change")
    suspend fun changeYtbVideo(@QueryMap fields: Map<String, String>): ApiResponse<Any>

    /**
     * This updates the current video's info with caller-supplied query keys. Like `openYtbVideo`
     * and `changeYtbVideo`, it returns an untyped `Any` payload.
     */
    @POST("/room/ytVideo/update")
    suspend fun updateInfoYtbVideo(@QueryMap fields: Map<String, String>): ApiResponse<Any>

    /**
     * The Kotlin parameter is named `url` but is sent under the query key `videoId`. The server
     * therefore receives whatever value is passed here as the video identifier.
     */
    @POST("/room/ytVideo/history/del")
    suspend fun delHistoryYtbVideo(@Query("uid")uid:String,@Query("roomId")roomId:String,@Query("videoId") url :String):ApiResponse<Any>

    /**
     * This pages the video history with `pageNum` before `pageSize`. The history entries reuse
     * `YtbVideoEntity`, so they can be displayed with the same code as the current-video result
     * from `getCapsuleYtbVideoInfo`.
     */
    @POST("/room/ytVideo/history/list")
    suspend fun historyYtbVideo(@Query("uid")uid:String,@Query("roomId")roomId:String,@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): ApiResponse<MutableList<YtbVideoEntity>>

    /**
     * This takes only `uid`, with no room identifier, so the unlock is tied to the user rather
     * than to a particular room. The payload is typed `Any`.
     */
    @POST("/room/ytVideo/unlock")
    suspend fun unlockYtbVideo(@Query("uid")uid:String):ApiResponse<Any>

    /**
     * This checks the unlock state for a `uid` and decodes it into `YtbVideoCheckUnlockEntity`. It
     * is the read-side counterpart of `unlockYtbVideo`, which returns no typed data.
     */
    @POST("/room/ytVideo/check")
    suspend fun checkYtVideo(@Query("uid")uid:String):ApiResponse<YtbVideoCheckUnlockEntity>

    /**
     * Every report field is passed through a `QueryMap` even though this is a POST. All submitted
     * values therefore end up in the URL query string rather than in a request body.
     */
    @POST("/user/report/v3/save")
    suspend fun saveReport(@QueryMap fields :Map<String, String>):ApiResponse<Any>
}
