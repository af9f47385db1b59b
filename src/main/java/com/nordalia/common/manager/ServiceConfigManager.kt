/*
 * Holds the server-supplied client configuration in memory and answers feature, price and
 * upload-parameter queries from it, falling back to a built-in default for each field that is
 * absent. fetchServiceConfig loads the config from the repository in a background coroutine, saves
 * it to MMKV and, if the IM login is already done, joins the group. When the load fails, it reads
 * the saved copy instead. Getters only start that load and then read the current field at once, so
 * they see the new value only after the load has finished.
 */
package com.nordalia.common.manager

import android.text.TextUtils
import android.util.Log

import com.common.encryption_constants.ConstantsManager
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.di.getSingletonCommonRepository
import com.nordalia.common.entity.ServiceConfigEntity
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import com.tencent.imsdk.v2.V2TIMManager

import kotlinx.coroutines.launch

object ServiceConfigManager {

    /**
     * Null until a remote load or fetchLocalServiceConfig sets it, and every getter that reads it
     * treats null as "use the default".
     */
    private var serviceConfig: ServiceConfigEntity? = null
    /**
     * Cached from allRoomPushGiftMsgGoldPriceRange. Once set, it is not parsed again when a later
     * config arrives.
     */
    private var rangeMediumPrice: Long? = null
    private var rangeHighPrice: Long? = null

    /**
     * Writes only when LogTools.sOpenLog is on.
     */
    private fun log(message: String, tag: String = "TAG") {
        if (LogTools.sOpenLog) {
            Log.i(tag, LogTools.buildLog(message))
        }
    }

    /**
     * Expects exactly three comma-separated integers and keeps the second and third, so
     * "100,500000,1000000" gives a medium of 500000 and a high of 1000000. Any other count leaves
     * both unset. An entry that is not a plain integer, such as one with a space, makes toLong
     * throw out of the calling getter.
     */
    private fun allRoomPushGiftMsgGoldPriceRange() {
        // The fetch runs asynchronously, so on this call the range is read from whatever config is
        // already present.
        if (serviceConfig == null) fetchServiceConfig()
        val range = serviceConfig?.allRoomPushGiftMsgGoldPriceRange
        if (!range.isNullOrEmpty()) {
            range.split(",")
                .map { it.toLong() }
                .let {
                    if (it.size == 3) {
                        val (_, mid, high) = it
                        rangeMediumPrice = mid
                        rangeHighPrice = high
                    }
                }
        }
    }

    fun roomAwardSwitch(): Boolean {
        if (serviceConfig == null) fetchServiceConfig()
        val roomAwardSwitch = serviceConfig?.roomAwardSwitch ?: 0
        return roomAwardSwitch == 1
    }

    fun fetchLocalServiceConfig() {
        serviceConfig = MMKVUtils.fetchParcelable(
            "key_service_config",
            ServiceConfigEntity::class.java
        )
    }

    fun fetchServiceConfig() {
        // Returns at once, and the result is applied later on the application scope.
        App.applicationScope.launch {
            try {
                val commonRepository = getSingletonCommonRepository(appContext)
                commonRepository.clientConfig()
                    .collect { state ->
                        if (state is UIState.Success) {
                            // A Success with data replaces the in-memory config and also
                            // overwrites the saved copy used as the fallback.
                            serviceConfig = state.data
                            MMKVUtils.putParcelable("key_service_config", serviceConfig!!)
                            // The IM login joins the app-wide group known by then; a config that
                            // lands after it names the group to join.
                            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                                V2TIMManager.getInstance().joinGroup(fullTimGroupId(), "", null)
                            }
                        } else {
                            // Every emitted state other than Success reloads the saved copy.
                            fetchLocalServiceConfig()
                        }
                    }
            } catch (e: Exception) {
                fetchLocalServiceConfig()
            }
        }
    }

    fun fullTimGroupId(): String {
        val fullGroupId = serviceConfig?.allTimGroupId ?: ""
        // A null or empty group id chooses between two built-in ids, depending on whether the
        // build is a debug build.
        return if (TextUtils.isEmpty(fullGroupId)) {
            if (AndroidConfig.IS_DEBUG) {
                "@TGS#a5GXUY3QW"
            } else "@TGS#aDIQRU2QY"
        } else fullGroupId
    }

    /**
     * 获取上传文件参数AccessKey
     */
    fun getAws3Key(): String {
        if (serviceConfig == null) fetchServiceConfig()
        // A non-empty server value is used. Otherwise the value comes from ConstantsManager, and
        // the !! throws if that call returns null.
        return if (!TextUtils.isEmpty(serviceConfig?.fileAcc)) {
            serviceConfig?.fileAcc!!
        } else {
            ConstantsManager.f().c()!!
        }
    }

    /**
     * 获取上传文件参数SecretKey
     */
    fun getAws3Secret(): String {
        if (serviceConfig == null) fetchServiceConfig()
        if (!TextUtils.isEmpty(serviceConfig?.fileAec)) {
            return serviceConfig?.fileAec!!
        }
        val secret = ConstantsManager.f().d()
        log("getAws3Secret: secret=***")
        return secret!!
    }

    /**
     * 获取上传文件参数Region
     */
    fun getFileRegion(): String {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.fileRegion ?: "ap-southeast-1"
    }

    /**
     * 获取上传文件参数Host
     */
    fun getFileHost(): String {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.fileHost ?: "https://cdn.files.example"
    }

    /**
     * 获取上传文件参数Bucket
     */
    fun getFileBucket(): String {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.fileBucket ?: "panda-ap-southeast"
    }

    /**
     * 私聊红包等级-最小可用等级
     */
    fun privateChatRedBagLevel(): String {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.privateChatRedBagLevel ?: "2"
    }

    /**
     * 判断私聊红包是否可用
     */
    fun privateChatRedBag(): Boolean {
        if (serviceConfig == null) fetchServiceConfig()
        // The level is parsed with toInt, so a non-numeric string throws. With a minimum of 2, a
        // user at level 3 passes, and a missing user counts as level 0 and fails.
        val minLevel = (serviceConfig?.privateChatRedBagLevel ?: "2").toInt()
        val curLevel = UserInfoManager.userInfoFlow.value?.experLevel ?: 0
        return minLevel <= curLevel
    }

    /**
     * 群聊单个红包最大限制
     */
    fun oneRedBagLimit(): String {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.oneRedBagLimit ?: "500"
    }

    /**
     * 群聊单个红包抽成比例
     */
    fun oneRedBagFeeRate(): String {
        if (serviceConfig == null) fetchServiceConfig()
        // Adds a percent sign, so "25" becomes "25%".
        val text = "${serviceConfig?.oneRedBagFeeRate ?: "25"}%"
        log(": text=$text")
        return text
    }

    /**
     * 送礼金额达到(满足)该金额的倍数会触发幸运礼物
     */
    fun giftLuckyGoldRate(): Int {
        if (serviceConfig == null) fetchServiceConfig()
        val rate = (serviceConfig?.giftLuckyGoldRate ?: "10").toInt()
        log(":giftLuckyGoldRate result=$rate")
        return rate
    }

    /**
     * 实时显示所有房间赠送该礼物中奖, 金币在这个范围内
     */
    fun fetchGiftMediumPrice(): Long {
        // Parses the range only while no value has been cached, and falls back to 500000 when the
        // config has no valid range.
        if (rangeMediumPrice == null) allRoomPushGiftMsgGoldPriceRange()
        return rangeMediumPrice ?: 500_000L
    }

    /**
     * Top1在全平台公聊和中奖榜提示, 金币超过这个值
     */
    fun fetchGiftHighPrice(): Long {
        if (rangeHighPrice == null) allRoomPushGiftMsgGoldPriceRange()
        return rangeHighPrice ?: 1000_000L
    }

    /**
     * 允许发动态等级
     */
    fun sendMomentLevel(): Int {
        // Unlike the other getters, this one does not start a fetch, so it returns 2 until some
        // other call or load has filled the config.
        val momentLevel = serviceConfig?.momentPublishLevel?.toInt() ?: 2
        return momentLevel
    }

    /**
     * 房间红包抽成比例
     */
    fun getRoomRedBagFeeRate(): Int {
        if (serviceConfig == null) fetchServiceConfig()
        val feeRate = serviceConfig?.roomRedBagFeeRate ?: 20
        log(":roomRedBagFeeRate result=$feeRate")
        return feeRate
    }

    /**
     * 别人邀请方盈币
     */
    fun getCpInviteGold(): Int {
        if (serviceConfig == null) fetchServiceConfig()
        val cpInviteGold = serviceConfig?.cpInviteGold ?: 100000
        log(":cpInviteGold result=$cpInviteGold")
        return cpInviteGold
    }

    /**
     * 房间背景申请价格
     */
    fun roomBgApplyGold(): Int {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.roomBgApplyGold ?: 100_000
    }

    /**
     * 房间背景可用数量
     */
    fun roomBgUploadNum(): Int {
        if (serviceConfig == null) fetchServiceConfig()
        return serviceConfig?.roomBgUploadNum ?: 6
    }

    /**
     * 房间是否能够发表情等级
     */
    fun canSendRoomPicLevel(): Boolean {
        if (serviceConfig == null) fetchServiceConfig()
        // A missing config or user gives a required level of 10 against a current level of 0, so
        // the result is false.
        val roomSendPicurlLevel = serviceConfig?.roomSendPicLevel ?: 10
        val curLevel = UserInfoManager.userInfoFlow.value?.experLevel ?: 0
        return curLevel >= roomSendPicurlLevel
    }

    /**
     * 房间发表情所需等级
     */
    fun roomSendPicLevel(): String {
        if (serviceConfig == null) fetchServiceConfig()
        val roomSendPicurlLevel = serviceConfig?.roomSendPicLevel ?: 10
        return roomSendPicurlLevel.toString()
    }

    /**
     * 是否能够发朋友圈
     */
    fun canSendMoment(): Boolean {
        if (serviceConfig == null) fetchServiceConfig()
        log("canSendMoment: ${serviceConfig?.momentPublishLevel}", "TAGA")
        val curLevel = UserInfoManager.userInfoFlow.value?.experLevel ?: 0
        // The same rule as sendMomentLevel: the default is 2 and the value is parsed with toInt.
        val publishLevel = serviceConfig?.momentPublishLevel?.toInt() ?: 2
        return curLevel >= publishLevel
    }
}
