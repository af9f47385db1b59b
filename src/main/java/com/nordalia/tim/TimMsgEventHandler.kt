/*
 * Routes incoming instant-messaging messages from the Tencent IM SDK to one of three places: the
 * current live room's mic logic, floating banners, or the TUIChat service. One listener instance
 * receives the SDK callbacks. New messages pass a login check and an age check, then reach
 * handleReceiveNewMsg, which branches on whether there is a group ID, on the element type, and on
 * whether the group matches the configured global group or the current room's group. Text and
 * custom payloads are parsed with parseTimRoute into a route number and a type number, and
 * handleCapsuleMsg dispatches on the type number. Revokes, edits, read receipts and pins skip all
 * of this and go straight to TUIChatService.
 */
package com.nordalia.tim

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMTextElem
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleYoutubeEvent
import com.nordalia.common.entity.FloatBannerEvent
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.entity.SuperGiftEntity
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.tim.TimCustomType
import com.nordalia.common.tim.parseTimCustom
import com.nordalia.common.tim.parseTimRoute
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.LogTools
import org.json.JSONObject

@StabilityInferred(parameters = 1)
object TimMsgEventHandler {

    /**
     * A single instance held in a field, so removeAdvancedMsgListener detaches the same object
     * that addAdvancedMsgListener attached.
     */
    private val v2TIMAdvancedMsgListener =
        object : V2TIMAdvancedMsgListener() {
            // msg.timestamp is compared in seconds, so the cutoff is now/1000 minus 600. At
            // 5,000,000 ms the cutoff is 4,400 s, and a message stamped exactly 4,400 is dropped
            // because the test is strict. Messages that arrive while logged out are dropped, not
            // queued.
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                LogTools.i("TAG", "处理新消息 ${"msg.timestamp==" + (msg.timestamp) + "---" + (System.currentTimeMillis()) + "/n msgContent=" + (msg.toString())}")
                //有些消息是网络里的老消息会导致sdk数据问题 所以这里手动拦截 早于 10*60 秒前的消息直接忽略 不做处理
                if (UserInfoManager.hasLogin() && msg.timestamp > System.currentTimeMillis() / 1000 - 10 * 60) {
                    handleReceiveNewMsg(msg)
                }
            }

            // These callbacks forward their arguments unchanged, so the login and age filtering
            // above applies only to new messages.
            override fun onRecvMessageRevoked(msgID: String, operateUser: V2TIMUserFullInfo, reason: String) {
                TUIChatService.getInstance().onRecvMessageRevoked(msgID, operateUser, reason)
            }

            override fun onRecvMessageModified(msg: V2TIMMessage) {
                TUIChatService.getInstance().onRecvMessageModified(msg)
            }

            override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {
                TUIChatService.getInstance().onRecvMessageReadReceipts(receiptList)
            }

            override fun onGroupMessagePinned(groupID: String, v2TIMMessage: V2TIMMessage, isPinned: Boolean, opUser: V2TIMGroupMemberInfo) {
                TUIChatService.getInstance().onGroupMessagePinned(groupID, v2TIMMessage, isPinned, opUser)
            }

        }

    /**
     * Public, so a direct caller bypasses the login and age checks in the listener. An empty group
     * ID marks a one-to-one message, which always reaches TUIChatService because notShowGroupMsg
     * never hides it. Exceptions from the group handlers are caught here and only logged, so a bad
     * payload drops that one message.
     */
    fun handleReceiveNewMsg(newMsg: V2TIMMessage) {
        if (TextUtils.isEmpty(newMsg.groupID)) {
            handleChatMsg(newMsg, 0, "handleReceiveNewMsg1")
        } else {
            if (LogTools.sOpenLog) {
                LogTools.i("TAG", "advancedMsgListener: newMsg elemType =" + newMsg.elemType)
            }
            try {
                val elemType = newMsg.elemType
                when (elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> handleGroupTextMsg(newMsg.groupID, newMsg.textElem, newMsg)
                    // Image messages have their own routing; the text element argument is not read
                    // by handleGroupImageMsg.
                    V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> handleGroupImageMsg(newMsg.groupID, newMsg.textElem, newMsg)
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> handleGroupCusMsg(newMsg.groupID, newMsg)
                    else -> handleChatMsg(newMsg, 0, "handleReceiveNewMsg2")
                }
            } catch (e: Exception) {
                if (LogTools.sOpenLog) {
                    LogTools.d("TAG", "TimMsgEventHandler handleReceiveNewMsg e=$e")
                }
            }
        }
    }

    /**
     * Images in the global group or in the current room's group go to the room logic; images from
     * any other group go to chat. With no current room, the second comparison is false.
     */
    private fun handleGroupImageMsg(groupID: String, textElem: V2TIMTextElem?, newMsg: V2TIMMessage) {
        //全局公聊频道
        if (groupID == ServiceConfigManager.fullTimGroupId() ||
                groupID == CapsuleDataService.currentRoomInfo?.timGroupId
        ) {
            CapsuleDataService.micLogic.handleGroupImageMsg(newMsg)
        } else {
            handleChatMsg(newMsg, fromType = "handleGroupTextMsg3333")
        }
    }

    private fun handleGroupCusMsg(groupID: String, newMsg: V2TIMMessage) {
        newMsg.customElem ?: return
        try {
            val ccontent: V2TIMCustomElem = newMsg.customElem
            // Kotlin's String(ByteArray) decodes as UTF-8; the JSON payload is kept as this string
            // for every handler below.
            val cusData = String(ccontent.data)
            if (LogTools.sOpenLog) {
                LogTools.i("TAG", ":cusData=$cusData ")
            }
            val first = parseTimRoute(cusData, false) //路由
            val second = parseTimRoute(cusData) //消息类型

            if (LogTools.sOpenLog) {
                val fullStr = "TimMsgEventHandler: is full--${TextUtils.equals(groupID, ServiceConfigManager.fullTimGroupId())}--groupID=$groupID--${ServiceConfigManager.fullTimGroupId()}--first=$first--second=$second"
                LogTools.i("TAG", fullStr)
            }
            //音视频群聊频道
            if (TextUtils.equals(groupID, CapsuleDataService.currentRoomInfo?.timGroupId)) {
                handleCapsuleMsg(first, second, cusData, newMsg.msgID)
            } else {
                handleChatMsg(newMsg, second, "handleGroupCusMsg22")
            }
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                LogTools.d("TAG", "TimMsgEventHandler:handleReceiveNewMsg jsonDecode e=$e")
            }
        }
    }

    /**
     * Dispatch depends only on second; first is used just for logging. A code with no matching
     * branch is ignored without a log. Parse errors inside a branch are caught below, so one
     * failing message does not stop later ones.
     */
    private fun handleCapsuleMsg(first: Int, second: Int, cusData: String, msgKeyId: String?) {
        if (LogTools.sOpenLog) {
            LogTools.d("TAG", "sendMsg: first=$first--second=$second--cusDataJson=$cusData")
        }
        try {
            when {
                second == 10002 || second == 10001 -> {
                    CapsuleDataService.micLogic.handleBanOrLockMic(cusData)
                }
                second == 10022 || second == 10021 -> {
                    // 10021 and 10022 share one handler, with the flag true only for 10022.
                    CapsuleDataService.micLogic.handleCloseMic(cusData, second == 10022)
                }
                // The paired queue codes differ only in the trailing flag: true for 10013 and
                // 10014, false for 10011 and 10012.
                second == 10011 -> CapsuleDataService.micLogic.upMicQueue(cusData, false)
                second == 10013 -> CapsuleDataService.micLogic.upMicQueue(cusData, true)
                second == 10014 -> CapsuleDataService.micLogic.downMicQueue(cusData, 0, null, "member_down", true)
                second == 10012 -> CapsuleDataService.micLogic.downMicQueue(cusData, 0, null, "member_down", false)
                second == 10041 -> CapsuleDataService.micLogic.kitOutRoom(cusData)
                second == -1050 -> CapsuleDataService.micLogic.handleChatMsg(second, cusData, msgKeyId)
                second == 10051 || second == 10052 -> {
                    // The payload's "data" field holds JSON encoded again as a string, so it is
                    // parsed twice. If the field is missing, optString gives an empty string and
                    // JSONObject throws, which the catch below absorbs. 10051 passes true, 10052
                    // passes false.
                    val data = JSONObject(JSONObject(cusData).optString("data"))
                    val uid = data.optInt("uid")
                    CapsuleDataService.micLogic.updateRoomAdminInfo(second == 10051, uid)
                }
                second == 10061 -> CapsuleDataService.micLogic.handleRoomInfoChange(cusData)
                second == TimCustomType.CUSTOM_MSG_ROOM_CLEAR_CHAT_SECOND -> CapsuleDataService.micLogic.clearMsgList(cusData)
                second == TimCustomType.CUSTOM_TYPE_SEND_GIFT -> CapsuleDataService.micLogic.handleSingleSendGift(cusData, msgKeyId)
                second == TimCustomType.CUSTOM_MSG_ROOM_LUCKY_FREE_RATE_SECOND -> CapsuleDataService.micLogic.handleLuckySendGift(cusData, msgKeyId)
                second == TimCustomType.CUSTOM_TYPE_SEND_GIFT_Multi ->
                    CapsuleDataService.micLogic.handleMultiSendGift(cusData, msgKeyId)
                second == TimCustomType.CUSTOM_TYPE_SEND_GIFT_ALL_MICE || second == TimCustomType.CUSTOM_TYPE_SEND_GIFT_ALL_ROOM -> {
                    CapsuleDataService.micLogic.handleAllSendGift(cusData, second == TimCustomType.CUSTOM_TYPE_SEND_GIFT_ALL_MICE, msgKeyId)
                }
                second == -104 -> CapsuleDataService.micLogic.handleMemberIn(cusData, msgKeyId)
                second == -92 -> CapsuleDataService.micLogic.handleChatMsg(second, cusData, msgKeyId)
                second == 10071 -> CapsuleDataService.micLogic.handleMemberOut(cusData, isNew = true)
                second == -108 -> CapsuleDataService.micLogic.handleMemberOut(cusData)
                second == -109 -> CapsuleDataService.micLogic.clearMicCharmInfo()
                second == -81 -> CapsuleDataService.micLogic.handleInviteUpMic(cusData)
                // The return leaves handleCapsuleMsg entirely when parsing fails or data is null,
                // so no red-packet handling happens.
                second == 931 ->
                    (parseTimCustom(cusData, RedPackEntity::class.java)?.data ?: return)?.let {
                        CapsuleDataService.micLogic.handlerRedMsg(it, second, msgKeyId)
                    }
                second == 351 -> CapsuleDataService.micLogic.updateCharmOpen(cusData)
                second == 641 -> {
                    // When appStoreCheckVersion is true, both treasure codes (641 and 631) are
                    // skipped.
                    if (UserInfoManager.appStoreCheckVersion()) return
                    CapsuleDataService.micLogic.treasureOpen(cusData)
                }
                second == 631 -> {
                    if (UserInfoManager.appStoreCheckVersion()) return
                    CapsuleDataService.micLogic.treasureEnergyChange(cusData)
                }
                second == 1321 -> CapsuleDataService.micLogic.headwearChange(cusData)
                second == 1211 -> CapsuleDataService.micLogic!!.handleCapsuleTotalFlowEntity(cusData)
                second == 1397 -> CapsuleDataService.micLogic!!.handleCrossPKStatus(cusData, msgKeyId)
                second == 1398 -> CapsuleDataService.micLogic!!.handleCrossPKValueUpdate(cusData, msgKeyId)
                second == 13911 -> CapsuleDataService.micLogic.updateCrossPKMicCharmInfo(cusData)
                //接收视频播放状态消息
                second == 1361
                        || second == 1363
                        || second == 1364 -> CapsuleDataService.micLogic!!.setupYtbVideoStatus(cusData, second)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (LogTools.sOpenLog) {
                LogTools.d("TAG", "TimMsgEventHandler handleSwapMsg e=$e")
            }
        }
    }

    /**
     * Text messages carry JSON payloads just as custom ones do. In the global group only the route
     * number is parsed, and it selects the case below. Banner cases are skipped while
     * isPlayerBanner is true, and they need the payload's areaId to equal the user's areaId; both
     * being null also counts as equal.
     */
    private fun handleGroupTextMsg(groupID: String, textElem: V2TIMTextElem?, newMsg: V2TIMMessage) {
        textElem ?: return
        textElem.text ?: return
        if (LogTools.sOpenLog) {
            LogTools.i("TAG", "TimMsgEventHandler handleGroupTextMsg: --groupID=$groupID--roomGroupId=${CapsuleDataService.currentRoomInfo?.timGroupId}，textMsg=${textElem.text}")
        }
        //全局公聊频道
        if (TextUtils.equals(groupID, ServiceConfigManager.fullTimGroupId())) {
            val second = parseTimRoute(textElem.text, false)
            when (second) {
                TimCustomType.CUSTOM_MSG_HEADER_TYPE_SUPER_GIFT -> {
                    if (isPlayerBanner()) {
                        return
                    }
                    val msg = parseTimCustom(textElem.text, SuperGiftEntity::class.java) ?: return
                    if (msg.data?.areaId != UserInfoManager.userInfoFlow.value?.areaId) return
                    BannerFloatManager.add(FloatBannerEvent.SuperGiftBanner(msg.data))
                }
                TimCustomType.CUSTOM_MSG_WORLD_LUCKY_FREE_RATE -> {
                    if (isPlayerBanner()) {
                        return
                    }
                    val msg = parseTimCustom(textElem.text, LuckyGiftEntity::class.java) ?: return
                    if (msg.data?.areaId != UserInfoManager.userInfoFlow.value?.areaId) return
                    // Any other rate, or a null rate, adds no banner.
                    when (msg.data?.luckyRate) {
                        10,  //十倍
                        50,  //五十倍
                        100, //一百倍
                        1000 //一千倍
                        -> BannerFloatManager.add(FloatBannerEvent.LuckyGiftBanner(msg.data))
                    }
                }
                // Global red packet. It needs a non-empty room uid and must pass the area check.
                // If the user is in that packet's room, it is also handed to the room logic under
                // type 931 before the banner check. This means in-room handling still happens
                // while a video is playing.
                92 -> {
                    val msg = parseTimCustom(textElem.text, RedPackEntity::class.java) ?: return
                    msg.data ?: return
                    // A missing areaId is treated as 0, which counts as not area 1 in
                    // arAreaNotCanSeeRed.
                    if (msg.data?.redenvelopeInfo?.roomUid.isNullOrEmpty() || arAreaNotCanSeeRed(msg.data?.areaId ?: 0)) return
                    if (CapsuleDataService.roomUid() == msg.data?.redenvelopeInfo?.roomUid) {
                        CapsuleDataService.micLogic.handlerRedMsg(msg.data!!, 931, newMsg.msgID)
                    }
                    if (isPlayerBanner()) {
                        return
                    }
                    BannerFloatManager.add(FloatBannerEvent.RedPacketBanner(msg.data!!))
                }
                // Same flow as 92, but the room logic receives type 1341, and the banner is added
                // even while isPlayerBanner would be true.
                134 -> {
                    val msg = parseTimCustom(textElem.text, RedPackEntity::class.java) ?: return
                    msg.data ?: return
                    if (msg.data?.redenvelopeInfo?.roomUid.isNullOrEmpty() || arAreaNotCanSeeRed(msg.data?.areaId ?: 0)) return
                    if (CapsuleDataService.roomUid() == msg.data?.redenvelopeInfo?.roomUid) {
                        CapsuleDataService.micLogic.handlerRedMsg(msg.data!!, 1341, newMsg.msgID)
                    }
                    BannerFloatManager.add(FloatBannerEvent.RedPacketBanner(msg.data!!))
                }
                else -> {
                    if (LogTools.sOpenLog) {
                        LogTools.d("TAG", "fullTimGroupId 后台下发的消息first==$second")
                    }
                }
            }
        }
        //音视频群聊频道
        else if (TextUtils.equals(
                groupID,
                CapsuleDataService.currentRoomInfo?.timGroupId
            )
        ) {
            // Text in the room's group is parsed the same way as a custom payload and shares the
            // room dispatch.
            val first = parseTimRoute(textElem.text, false)
            val second = parseTimRoute(textElem.text)
            handleCapsuleMsg(first, second, textElem.text, newMsg.msgID)
        } else {
            // Text from other groups goes to chat with the default second of 0, which is never
            // hidden.
            handleChatMsg(newMsg, fromType = "handleGroupTextMsg3333")
        }
    }

    /**
     * Messages without a group ID are never hidden. For group messages, the result depends on
     * second as checked by _notShowMsgSecond. fromType plays no part in the decision.
     */
    private fun notShowGroupMsg(msg: V2TIMMessage? = null, second: Int? = null, fromType: String?): Boolean {
        if (TextUtils.isEmpty(msg?.groupID)) {
            return false
        }
        return second?.let {
            _notShowMsgSecond(second)
        } ?: kotlin.run {
            //不显示音视频群的相关消息
            if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msg.customElem != null) {
                _notShowMsgSecond(second)
            } else {
                false
            }
        }
    }

    /**
     * True only for a non-null second in {1412, 1413, 1414, 1416}. For example, 1413 is hidden and
     * 1415 is shown.
     */
    private fun _notShowMsgSecond(second: Int?): Boolean {

        return second != null && (second == 1413 ||
                second == 1414 ||
                second == 1412 ||
                second == 1416)
    }

    /**
     * Must be called before any callbacks arrive; nothing in this object registers it on its own.
     */
    fun addAdvancedMsgListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    fun removeAdvancedMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    /**
     * 处理接收到的消息对接到全局消息
     */
    private fun handleChatMsg(newMsg: V2TIMMessage, second: Int? = 0, fromType: String? = "") {
        // second defaults to 0, so callers that omit it never have the message hidden by type.
        if (LogTools.sOpenLog) {
            LogTools.i("TAG", "handleChatMsg fromType==$fromType: second===$second")
        }
        // fromType is passed along only as a label; it does not change the result.
        if (!notShowGroupMsg(newMsg, second, "handleChatMsg")) {
            TUIChatService.getInstance().onRecvNewMessage(newMsg)
        }
    }

    /**
     * True means floating banners should be suppressed. If the room activity is not on the stack
     * while a room is still open, banners are shown. Otherwise, banners are suppressed only when
     * the room is in YouTube video mode and the video status is not YoutubeEmpty. Example:
     * activity present, video mode, status playing gives true, so the banner is skipped.
     */
    private fun isPlayerBanner(): Boolean {
        val currentActivity = ActivityStackManager.containActivity("CapsuleActivity")
        if (!currentActivity && CapsuleDataService.currentRoomInfo != null) return false
        val ytbIsPlayer = CapsuleDataService.isYtbVideoModel() && CapsuleDataService.ytbVideoStatusFlow.value != CapsuleYoutubeEvent.YoutubeEmpty
        return ytbIsPlayer
    }

    /**
     * 判断是否拦截全局消息显示
     */
    private fun arAreaNotCanSeeRed(areaId: Int): Boolean {
        // Hidden when exactly one side is area 1. Packet area 1 with user area 2 gives true
        // (hidden); packet area 3 with user area 2 gives false (shown). With no user info, a
        // packet from area 1 is hidden and any other area is shown.
        if (areaId == 1 && UserInfoManager.userInfoFlow.value?.areaId != 1) {
            return true
        }
        if (areaId != 1 && UserInfoManager.userInfoFlow.value?.areaId == 1) {
            return true
        }
        return false
    }
}
