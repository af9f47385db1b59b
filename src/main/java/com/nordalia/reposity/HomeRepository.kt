/*
 * Wraps the HomeApi endpoints for start-up, payment, login, profile, events, rooms, search,
 * rankings, follows and sign-in tasks, and each function makes one API call. Most functions either
 * run that call through NetworkFlowUtil.executeCall or run it inside withContext(Dispatchers.IO)
 * and return its result directly. A few, such as the ranking lists and getDiscoverRoomsByCounties,
 * call the API in the caller's own context. Apart from the injected HomeApi there is no shared
 * state, so calls can be made in any order. Paged lists fix the page size at 20 so callers only
 * pass the page number or cursor.
 */
package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.common.base.BaseRepository
import com.nordalia.common.di.NetworkFlowUtil
import com.nordalia.common.entity.UserImproveInfo
import com.nordalia.entity.FamilyRankEntity
import com.nordalia.entity.MainRankEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the injected HomeApi and keeps no cache, so every call goes to the network and
 * nothing is remembered between calls.
 */
class HomeRepository @Inject constructor(private val apiService: HomeApi) : BaseRepository() {

    /**
     * 前台进行初始化
     */
    suspend fun clientInit() = NetworkFlowUtil.executeCall { apiService.clientInit() }

    /**
     * The argument 25 is fixed here, so callers cannot change what proList asks for.
     */
    suspend fun proList() = withContext(Dispatchers.IO) { apiService.proList(25) }

    suspend fun googlePayCreate(prodId: String, receiveUid: String) = withContext(Dispatchers.IO) {
        // payChannel and paySource are fixed. Only the product and the receiving uid vary per call.
        apiService.googlePayCreate(payChannel = "GooglePay", paySource = "0", prodId = prodId, receiveUid = receiveUid)
    }

    /**
     * Only purchaseToken is required. The nullable product, order and Google order ids are passed
     * on unchanged, null included.
     */
    suspend fun googlePayNotify(prodId: String?, purchaseToken: String, orderId: String?, googleOrderId: String?) = withContext(Dispatchers.IO) {
        apiService.googlePayNotify(prodId, purchaseToken, orderId, googleOrderId)
    }


    /**
     * 更新用户信息
     * @param simulator 是否模拟器
     * @param virtualSpace 是否虚拟空间
     */
    suspend fun userInfoUpdate(
        info: UserImproveInfo,
        simulator: Boolean,
        virtualSpace: Boolean
    ) = withContext(Dispatchers.IO) {
        // A null uid is sent as 0. Both flags go out as 1 or 0, and the result is unwrapped to
        // APIData.
        apiService.userInfoUpdate(
            uid = info.uid?.toLong() ?: 0,
            gender = info.gender,
            avatar = info.avatar,
            countryCode = info.countryCode,
            nick = info.nick,
            birthTimestamp = info.birth,
            email = info.email,
            userDesc = info.userDesc,
            inviteCode = info.inviteCode,
            simulator = if (simulator) 1 else 0,
            virtualSpace = if (virtualSpace) 1 else 0
        ).APIData
    }

    /**
     * Takes no arguments and returns the API result as is, on the IO dispatcher.
     */
    suspend fun userLaunch() = withContext(Dispatchers.IO) { apiService.userLaunch() }

    /**
     * 使用 手机号/邮箱 + 密码 登录
     * @param phone	手机号	字符串
     * @param email	邮箱	字符串
     * @param password	密码	字符串
     * @param smsCode	短信验证码	字符串
     * @param simulator 是否模拟器
     * @param virtualSpace 是否虚拟空间
     */

    suspend fun loginWithPhoneEmail(
        loginType: Int,
        phone: String? = "",
        email: String? = "",
        password: String? = "",
        smsCode: String? = null,
        accessType: Int,
        extra: String? = null,
        virtualSpace: Boolean? = null,
        simulator: Boolean? = null
    ) = withContext(Dispatchers.IO) {
        // A null simulator or virtualSpace is treated as false and sent as 0. The email argument
        // goes out under the name mail. Omitted phone, email and password arrive as empty strings,
        // while smsCode stays null.
        apiService.loginWithPhoneEmail(
            smsCode = smsCode,
            simulator = if (simulator == true) 1 else 0,
            virtualSpace = if (virtualSpace == true) 1 else 0,
            accessType = accessType,
            phone = phone,
            mail = email,
            password = password
        )
    }


    /**
     * Returns the raw API result for the target uid. No conversion is applied on the way.
     */
    suspend fun checkRelation(targetUid: Long) = withContext(Dispatchers.IO) {
        apiService.checkRelation(targetUid)
    }

    /**
     * 第三方登录
     * @param openid	open id	字符串
     * @param type	类型	字符串
     * @param simulator 是否模拟器
     * @param virtualSpace 是否虚拟空间
     */

    suspend fun loginThirdParty(
        openid: String = "",
        type: String = "",
        email: String? = "",
        virtualSpace: Boolean? = null,
        simulator: Boolean? = null
    ) = withContext(Dispatchers.IO) {
        // The one openid value is sent as openid, unionid and accessToken alike. A null simulator
        // or virtualSpace is sent as 0.
        apiService.loginThirdParty(
            openid = openid,
            unionid = openid,
            accessToken = openid,
            simulator = if (simulator == true) 1 else 0,
            virtualSpace = if (virtualSpace == true) 1 else 0,
            type = type,
            email = email
        )
    }

    /**
     * 使用 账号ID + 密码 登录
     * @param password	密码	字符串
     * @param simulator 是否模拟器
     * @param virtualSpace 是否虚拟空间
     */

    suspend fun loginWithId(
        phone: String? = "",
        password: String? = "",
        virtualSpace: Boolean? = null,
        simulator: Boolean? = null
    ) = withContext(Dispatchers.IO) {
        // The arguments are positional, with virtualSpace before simulator, so this order has to
        // match HomeApi's signature. The !! on phone and password throw NullPointerException when
        // a caller passes null explicitly. The "" defaults only apply when the argument is
        // omitted.
        apiService.loginWithId(
            phone!!,
            if (virtualSpace == true) 1 else 0,
            if (simulator == true) 1 else 0,
            password!!
        )
    }


    /**
     * Contact and description are forwarded unchanged. Handling of the result is left to
     * executeCall.
     */
    suspend fun feedbackV2(contact: String, feedbackDesc: String) = NetworkFlowUtil.executeCall {
        apiService.feedbackV2(
            contact,
            feedbackDesc
        )
    }

    /**
     * 首页热门
     */
    suspend fun fetchMainHot(pageNum: Int) =
        withContext(Dispatchers.IO) { apiService.fetchMainHot(pageNum, pageSize = 20) }

    /**
     * Publishes a new event or republishes an existing one through the same map of string fields.
     * Only the chosen endpoint and the extra id differ between the two cases.
     */
    suspend fun publishUserEvnet(
        isRepublish: Boolean,
        reId: Int?,
        type: Int,
        title: String,
        coverUrl: String,
        attachUrl: String,
        rewardUrl: String,
        startTime: Long,
        endTime: Long,
        roomNo: String,
        contact: String,
        ruleDesc: String
    ) = NetworkFlowUtil.executeCall {
        // Every field except rewardUrl is always put, even when empty. The Long times are written
        // as decimal text, so startTime 1700000000000 becomes "1700000000000".
        val map = mutableMapOf<String, String>().apply {
            put("type", type.toString())
            put("title", title)
            put("coverUrl", coverUrl)
            put("attachUrl", attachUrl)
            put("startTime", startTime.toString())
            put("endTime", endTime.toString())
            put("roomNo", roomNo)
            put("contact", contact)
            put("ruleDesc", ruleDesc)
            // An empty rewardUrl leaves the key out of the request entirely rather than sending an
            // empty value.
            if (rewardUrl.isNotEmpty()) put("rewardUrl", rewardUrl)
        }
        // Only a republish carries "id". A null reId is written as the text "null", since calling
        // toString on a null Int? gives that string.
        if (isRepublish) {
            map["id"] = reId.toString()
            apiService.rePublishUserEvnet(map)
        } else {
            apiService.publishUserEvnet(map)
        }
    }


    /**
     * The event id is passed as a string, unchanged.
     */
    suspend fun userEventSubscribe(id: String) = NetworkFlowUtil.executeCall { apiService.userEventSubscribe(id) }

    /**
     * Both paging values travel as strings in the map, with pageSize fixed at "20".
     */
    suspend fun userEventRecommend(pageNum: Int) = NetworkFlowUtil.executeCall {
        val map = mutableMapOf<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", "20")
        }
        apiService.userEventRecommend(map)
    }

    /**
     * The preId cursor is passed as a Long? and may be null. The subscribe list below instead
     * turns a null cursor into an empty string.
     */
    suspend fun userEventRecordList(preId: Long?) =
        NetworkFlowUtil.executeCall { apiService.userEventRecordList(preId, pageSize = 20) }

    /**
     * 订阅列表
     */
    suspend fun userEventSubscribeList(preId: Long?) =
        NetworkFlowUtil.executeCall { apiService.userEventSubscribeList(preId?.toString() ?: "", pageSize = 20) }

    /**
     * Takes no arguments and goes through executeCall like the other event calls.
     */
    suspend fun userEventBanner() = NetworkFlowUtil.executeCall { apiService.userEventBanner() }


    /**
     * The id is passed as a string, unchanged.
     */
    suspend fun userEventDetail(id: String) = NetworkFlowUtil.executeCall { apiService.userEventDetail(id) }

    /**
     * Takes no arguments and goes through executeCall.
     */
    suspend fun userEventPrice() = NetworkFlowUtil.executeCall { apiService.userEventPrice() }

    /**
     * issue_type is always "multi". The token is sent as the access_token.
     */
    suspend fun fetchTicket(token: String) =
        withContext(Dispatchers.IO) { apiService.fetchTicket(issueType = "multi", accessToken = token) }

    /**
     * Unlike the other functions this is not suspend. The version and os values are literals, so
     * every call sends the same pair.
     */
    fun versionGet() = NetworkFlowUtil.executeCall { apiService.versionGet(mutableMapOf(Pair("version", "1.0.0"), Pair("os", "android"))) }


    /**
     * A null country is sent as an empty countryCode, and pageNum and pageSize go out as strings.
     */
    suspend fun getCountryRooms(country: String?, pageNum: Int) = withContext(Dispatchers.IO) {
        val map = mutableMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to "20",
            "countryCode" to (country ?: "")
        )
        apiService.getCountryRooms(map)
    }

    /**
     * The email address is forwarded unchanged.
     */
    suspend fun emailSms(email: String) = NetworkFlowUtil.executeCall { apiService.emailSms(email) }

    /**
     * The search key is passed as given, with page size fixed at 20.
     */
    suspend fun searchUser(pageNum: Int, key: String) =
        withContext(Dispatchers.IO) { apiService.searchUser(pageNum, pageSize = 20, key = key) }

    /**
     * Same paging and key handling as searchUser, against the capsule search.
     */
    suspend fun searchCapsule(pageNum: Int, key: String) =
        withContext(Dispatchers.IO) { apiService.searchCapsule(pageNum, pageSize = 20, key = key) }

    /**
     * Runs in the caller's coroutine context with no IO switch and no executeCall, and returns the
     * typed ApiResponse. Note that the second value is sent under the lowercase key "datetype".
     */
    suspend fun mainRankList(type: Int, dataType: Int): ApiResponse<MainRankEntity> {
        val map = mutableMapOf<String, String>().apply {
            put("type", type.toString().trim())
            put("datetype", dataType.toString().trim())
        }
        return apiService.mainRankList(map)
    }

    /**
     * The single argument is sent under the key "type", not under a datetype key.
     */
    suspend fun familyRankList(dataType: Int): ApiResponse<FamilyRankEntity> {
        val map = mutableMapOf<String, String>().apply {
            put("type", dataType.toString())
        }
        return apiService.familyRankList(map)
    }


    /**
     * 获取首页分组数据
     */
    suspend fun getMineRooms(type: Int, pageIndex: Int) = NetworkFlowUtil.executeCall {
        // The footprint type is sent as text, so type 2 becomes "2".
        apiService.getMainHomeMineRooms(
            footprintType = type.toString(),
            pageNum = pageIndex,
            pageSize = 20
        )
    }

    /**
     * Paged by page index with a fixed page size of 20.
     */
    suspend fun getDiscoverPageInfo(pageIndex: Int) =
        NetworkFlowUtil.executeCall { apiService.getHomeDiscoverInfo(pageIndex, pageSize = 20) }


    /**
     * Unlike its neighbours, this neither switches to Dispatchers.IO nor uses executeCall. It runs
     * in the caller's context and returns APIData directly.
     */
    suspend fun getDiscoverRoomsByCounties(counties: String, pageIndex: Int) =
        apiService.getDiscoverByCounties(counties, pageIndex, pageSize = 20).APIData


    /**
     * The label id and page index are passed as given, with a page size of 20.
     */
    suspend fun getDiscoverRoomsByLabel(labelId: String, pageIndex: Int) = NetworkFlowUtil.executeCall {
        apiService.getDiscoverByLabel(
            labelId,
            pageIndex,
            pageSize = 20
        )
    }

    /**---------------------------------------- 关注/取关 ---------------------------------------------------------------*/

    /**
     * 取消关注,关注一个uid
     * @param likedUid 被关注的uid
     * @param type 类型
     */
    suspend fun followOrCancelFollow(likedUid: String, type: Int) =
        NetworkFlowUtil.executeCall { apiService.followOrCancelFollow(likedUid, type) }

    /**
     * 是否关注uid的状态
     * @param isLikeUid 被关注对象的uid
     */
    suspend fun followState(isLikeUid: String) = NetworkFlowUtil.executeCall { apiService.followState(isLikeUid) }


    /*----------------------------------------  签到 ---------------------------------------------------------------*/
    //签到奖励
    suspend fun getSignMission() = NetworkFlowUtil.executeCall { apiService.getSignMission() }

    //每日签到
    suspend fun postSign(missionId: Int) = NetworkFlowUtil.executeCall { apiService.postSign(missionId) }

    //任务列表
    suspend fun dailyTaskList() = NetworkFlowUtil.executeCall { apiService.dailyTaskList() }

    //领取奖励
    suspend fun receiveRewardTask(taskId: Int) = NetworkFlowUtil.executeCall { apiService.receiveRewardTask(taskId) }

}
