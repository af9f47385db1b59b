/*
 * Turns room push payloads into updates to the shared state in CapsuleDataService and into events
 * sent through CapsuleEventManager. The payloads are custom IM JSON, often with gzip-compressed
 * member data. Chat-visible results are never written straight to the list: they are posted to a
 * ChatMessageBatcher, whose callback hands each collected batch to
 * CapsuleDataService.messageOperate. Seat changes go through upMicQueue and downMicQueue, which
 * keep the mic queue maps and the charm maps in step. Member exits take the user off the mic
 * before dropping them from the online list. Most handlers drop payloads whose room id does not
 * match the current room.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.nordalia.capsule.R
import com.nordalia.capsule.gift.GiftGroup
import com.nordalia.capsule.gift.luck.LuckyQueueManager
import com.nordalia.capsule.mainWidget.msgListView.ChatMessageBatcher
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.entity.PropsEntity
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.entity.capsule.SimpleMemberEntity
import com.nordalia.common.manager.RecordEventManager
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.tim.TimCustomType
import com.nordalia.common.tim.parseTimCustom
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.GzipCompressionUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleCharmEntitiy
import com.nordalia.entity.CapsuleCharmEntity
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.CapsuleInviteMicEntity
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.CapsuleTotalFlowEntity
import com.nordalia.entity.ChatRoomMessage
import com.nordalia.entity.ChatRoomTextMessage
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKRejectEntity
import com.nordalia.entity.CrossPKStatusContentMessage
import com.nordalia.entity.CrossPKUpdateCharmEntity
import com.nordalia.entity.CrossPKUpdateValueEntity
import com.nordalia.entity.EmojiChatMessage
import com.nordalia.entity.GiftChatMessage
import com.nordalia.entity.GiftTimEntity
import com.nordalia.entity.ImageChatMessage
import com.nordalia.entity.LuckyChatMessage
import com.nordalia.entity.RedChatMessage
import com.nordalia.entity.SingleEvent
import com.nordalia.entity.TimMicInfoEntity
import com.nordalia.entity.TimUpMicInfoEntity
import com.nordalia.entity.TreasureEnergyEntity
import com.nordalia.entity.VIP6EnterMessage
import com.nordalia.manage.RtcManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 *@description：主要处理后台接口回调的数据
 */
class CapsuleHandleLogic {

    //消息队列
    private val messageBatcher: ChatMessageBatcher<ChatRoomMessage> = ChatMessageBatcher(300L) { mesList ->
        notifyMsgUI(mesList)
    }

    //跨房PK麦上魅力值增加
    fun updateCrossPKMicCharmInfo(cusDataJson: String?) {
        // Each listed uid gains incrMicValue on its cross PK charm entry, which is created on the
        // first gift. For example, a stored value of 500 and an increment of 20 leaves 520. The
        // entry is written back even when it is new, so later pushes add to it.
        if (cusDataJson == null) return
        parseTimCustom(cusDataJson, CrossPKUpdateCharmEntity::class.java)?.let { timEntity ->
            timEntity.data ?: return@let
            timEntity.data.uidList ?: return@let
            if (timEntity.data.uidList.isNullOrEmpty()) return@let
            timEntity.data.uidList.forEach { uid ->
                var charmEntity =
                    CapsuleDataService.crossPKModuleInstance.crossPKMicCharmMap[uid.toString()]
                if (charmEntity == null) {
                    charmEntity = CapsuleCharmEntity()
                }
                charmEntity.value = (charmEntity.value ?: 0L) + timEntity.data.incrMicValue
                CapsuleDataService.crossPKModuleInstance.crossPKMicCharmMap[uid.toString()] =
                    charmEntity
                val micPosition =
                    CapsuleDataService.fetchUidCrossPKMicPos(uid.toString())
                // Only users seated on a cross PK mic get a redraw. A negative position means the
                // uid is not seated, but its charm is still kept in the map.
                if (micPosition >= 0) {
                    CapsuleEventManager.onAction(CapsuleMicEvent.MicCharm(micPosition, true))
                }
            }
        }
    }

    //跨房PK状态变化
    fun handleCrossPKStatus(cusDataJson: String?, timMsgId: String?) {
        // Missing JSON, or a payload without data, ends the call without any chat line.
        if (cusDataJson == null) return
        val timEntity = parseTimCustom(cusDataJson, CrossPKInfoEntity::class.java)
        timEntity?.data ?: return
        // isCurrRoom compares the blue room's uid, as text, with the current room uid. A missing
        // blue room gives the text "null", so the current room then counts as the other side. Each
        // status below picks the text for the chat line, and some also emit events.
        CapsuleDataService.let { capsuleData ->
            val isCurrRoom =
                timEntity.data.blueRoomInfo?.roomUid.toString() == capsuleData.currentRoomUid
            var msgStr: String? = ""
            when (timEntity.data.status) {
                // Status 3 only chooses between two texts, depending on which side the current
                // room is on.
                3 -> {
                    if (isCurrRoom) {
                        msgStr =
                            App.app.getString(R.string.cross_pk_the_other_party_did_no_respond)
                    } else {
                        msgStr =
                            App.app.getString(R.string.cross_pk_room_pk_did_not_respond_immediately)
                    }
                }

                // On status 2 the blue-room side gets only a text. The other side also receives a
                // one-shot CrossPKReject event carrying the record id and the blue room's title.
                2 -> {
                    if (isCurrRoom) {
                        msgStr =
                            App.app.getString(R.string.cross_pk_the_has_been_rejected)
                    } else {
                        CapsuleEventManager.onActonCrossPK(
                            CapsuleCrossPKEvent.CrossPKReject(
                                SingleEvent(
                                    CrossPKRejectEntity(
                                        timEntity.data.recordId,
                                        timEntity.data.blueRoomInfo?.roomTitle.toString()
                                    )
                                )
                            )
                        )
                        msgStr =
                            App.app.getString(R.string.cross_pk_the_host_rejects_room_pk)
                    }
                }

                // Status 1 is the only case that posts no chat line: it emits the invite event and
                // returns from the whole method, because let is inline.
                1 -> {
                    CapsuleEventManager.onActonCrossPK(
                        CapsuleCrossPKEvent.CrossPKInvite(
                            SingleEvent(
                                timEntity.data
                            )
                        )
                    )
                    return
                }

                // Status 4 zeroes every charm value in the room's own mic map before handing the
                // PK mic data to the cross PK module. Charm counted before this status therefore
                // does not carry into the match.
                4 -> {
                    capsuleData.micCharmMap.forEach { (_, capsuleQueueEntity) ->
                        capsuleQueueEntity?.value = 0L
                    }
                    capsuleData.crossPKModuleInstance.handleCrossPKMics(timEntity.data, isCurrRoom)
                    msgStr =
                        if (isCurrRoom) App.app.getString(R.string.cross_pk_the_host_start_room_pk) else
                            App.app.getString(R.string.cross_pk_the_host_accepts_room_pk)
                }

                // Status 5 leaves the extra RTC channel of the opposite room, then emits
                // CrossPKEnd. That is the red room's id when the current room is the blue one, and
                // the blue room's id otherwise.
                5 -> {
                    RtcManager.leaveChannelEx(if (isCurrRoom) timEntity.data.redRoomInfo?.roomId.toString() else timEntity.data.blueRoomInfo?.roomId.toString())
                    CapsuleEventManager.onActonCrossPK(
                        CapsuleCrossPKEvent.CrossPKEnd(
                            SingleEvent(
                                timEntity.data
                            )
                        )
                    )
                    msgStr =
                        App.app.getString(R.string.cross_pk_room_pk_has_ended)
                }
            }
            // Any status not listed above still reaches this post, with the starting text. The id
            // is the IM message id, or a nanosecond timestamp when that id is null.
            val msgId = getMsgId(timMsgId)
            messageBatcher.post(
                CrossPKStatusContentMessage(
                    msgStr!!,
                    msgId,
                    -1013911
                )
            )

            //不在房间页面时询问管理员是否跳转进房间
            if (timEntity.data.status == 4 && timEntity.data.blueRoomInfo?.roomUid.toString() == capsuleData.currentRoomUid) {
                // This prompt applies only to status 4 on the blue-room side, and only admins or
                // owners who are outside CapsuleActivity see the dialog. Every return here leaves
                // the whole method, after the chat line has already been posted.
                if (!capsuleData.meIsRoomAdminOrOwner()) return
                val activity = ActivityStackManager.fetchCurrentActivity() ?: return
                if (activity is CapsuleActivity) return
                SingleDialog(
                    context = activity,
                    content = App.app.getString(R.string.cross_pk_want_to_jump_into_the_room),
                    onRightClick = {
                        CapsuleJumper.buildCapsule(timEntity.data.blueRoomInfo?.roomUid.toString()).navigation()
                    }
                ).showLoading()
            }
        }
    }

    //跨房PK数值更新
    fun handleCrossPKValueUpdate(cusDataJson: String?, timMsgId: String?) {
        if (cusDataJson == null) return
        val timEntity = parseTimCustom(cusDataJson, CrossPKUpdateValueEntity::class.java)
        timEntity?.data ?: return
        // The module receives the parsed values unchanged. A failed parse or missing data leaves
        // the PK state untouched.
        CapsuleDataService.crossPKModuleInstance.setCrossPKUpdateInfo(timEntity.data)
    }

    //开宝箱
    fun treasureOpen(cusDataJson: String?) {
        if (cusDataJson == null) return
        parseTimCustom(cusDataJson, TreasureEnergyEntity::class.java)?.let { timEntity ->
            App.applicationScope.launch {
                // The reward call runs in a coroutine on the application scope, so this method
                // returns before the reward has been received.
                CapsuleDataService.receiveTreasureReward(timEntity.data.boxLevel)
            }
        }
    }

    //红包消息，倒计时红包需要通知页面
    fun handlerRedMsg(entity: RedPackEntity, msgTye: Int, timMsgId: String?) {
        // Every red pack is posted to the chat batch. Only the route value 1341 also emits
        // CountdownRedPack with the same entity.
        messageBatcher.post(
            RedChatMessage(
                entity,
                getMsgId(timMsgId),
                msgTye
            )
        )
        if (msgTye == 1341) {
            CapsuleEventManager.onAction(CapsulePageEvent.CountdownRedPack(entity))
        }
    }

    fun headwearChange(cusDataJson: String?) {
        if (cusDataJson == null) return
        // The parsed props data is forwarded unchanged to the mic views. A null or unparsable
        // payload is ignored.
        parseTimCustom(cusDataJson, PropsEntity::class.java)?.let { timEntity ->
            CapsuleEventManager.onAction(CapsuleMicEvent.MicHeadwearChange(timEntity.data))
        }
    }

    //处理聊天内容
    fun handleChatMsg(timType: Int, cusDataJson: String, timMsgId: String?) {
        // Only routes -1050 (text) and -92 (emoji) are handled; any other type is ignored.
        when (timType) {
            -1050 -> {
                // The data field is read as a plain string. If parsing fails, the message is still
                // built, with empty text.
                val timEntity = parseTimCustom(cusDataJson, String::class.java)
                val message = ChatRoomTextMessage(
                    timEntity?.data ?: "", id = getMsgId(
                        timMsgId
                    ), route = timType
                )
                // The sender profile travels gzip-compressed in the member field. If it cannot be
                // decompressed, the text message is posted without a member.
                val memberStr = GzipCompressionUtil.gzipDecompress(timEntity?.member)
                if (LogTools.sOpenLog)
                    Log.i("TAG", LogTools.buildLog(": member=$memberStr"))
                if (memberStr != null) {
                    message.member = Gson().fromJson(
                        memberStr,
                        CapsuleMemberEntity::class.java
                    )
                }
                messageBatcher.post(message)
            }

            -92 -> {
                val timEntity = parseTimCustom(cusDataJson, TimEmojiEntity::class.java)
                timEntity?.data ?: return
                // Emoji sent in another room are dropped before any message is built.
                if (timEntity.data?.roomUid != CapsuleDataService.currentRoomUid) return
                val chatMsg = EmojiChatMessage(
                    timEntity.data,
                    id = getMsgId(timMsgId),
                    route = timType
                )
                val gsonStr = GzipCompressionUtil.gzipDecompress(timEntity.member)
                if (gsonStr != null) {
                    chatMsg.member =
                        Gson().fromJson(gsonStr, CapsuleMemberEntity::class.java)
                }
                // The delay is the play duration EmojiManager gives for this faceId. The coroutine
                // runs on the application scope, so it keeps going after this method returns.
                App.applicationScope.launch {
                    delay(
                        EmojiManager.fetchEmojiDuration(
                            timEntity.data.faceId
                        )
                    )
                    messageBatcher.post(chatMsg)
                }
                // Without a decoded member there is no account to find on the mic, so the seat
                // animation is skipped. The delayed chat post has already been scheduled and still
                // happens.
                if (chatMsg.member ?: return == null) return
                val micPosition =
                    CapsuleDataService.fetchUidMicPos(chatMsg.member?.account)
                if (LogTools.sOpenLog)
                    Log.i("TAG", LogTools.buildLog("handleChatMsg: targetMicPos=" + micPosition))
                //表情直接显示，但是消息是延时的
                if (micPosition > -1) {
                    CapsuleEventManager.onAction(CapsuleMicEvent.MicEmoji(micPosition, timEntity.data))
                }
            }
        }
    }

    //处理礼物1v1
    fun handleSingleSendGift(cusDataJson: String, timMsgId: String?) {
        if (LogTools.sOpenLog)
            Log.d(
                "TAG",
                LogTools.buildLog("handleSingleSendGift  cusDataJson=$cusDataJson")
            )
        val timEntity = parseTimCustom(cusDataJson, GiftTimEntity::class.java)
        timEntity ?: return
        // Gifts for another room are ignored. Each send path stamps its own sendType before the
        // entity reaches the chat batch: 4 here, 3 for multi-target gifts, and 1 or 2 for all-mic
        // gifts.
        if (timEntity.data.roomUid != CapsuleDataService.currentRoomUid) return
        timEntity.data.sendType = 4
        addGiftMsg(timEntity.data, timMsgId)
        val targetMicPos =
            CapsuleDataService.fetchUidMicPos(timEntity.data.targetUid?.toString())
        // Charm goes to the target uid. A target who is not on the mic still has the charm stored,
        // but no redraw is emitted.
        updateMicCharmInfo(timEntity.data.targetUid, timEntity.data, targetMicPos)
        val senderMicPos =
            CapsuleDataService.fetchUidMicPos(timEntity.data.uid.toString())
        // GiftLocus carries both positions, and either one can be negative when that user is not
        // seated.
        CapsuleEventManager.onAction(
            CapsulePageEvent.GiftLocus(
                senderMicPos,
                targetMicPos,
                timEntity.data.giftPic, timEntity.data
            )
        )
    }

    //处理群发礼物
    fun handleMultiSendGift(cusDataJson: String, timMsgId: String?) {
        // The data field holds a gzip-compressed string rather than a nested object. A cusDataJson
        // that is not valid JSON makes the JSONObject constructor throw.
        val timEntity = JSONObject(cusDataJson).optString("data")
        if (LogTools.sOpenLog)
            Log.i("TAG", LogTools.buildLog("handleMultiSendGift receiverData=$cusDataJson"))
        // The decompressed text is a JSON string literal wrapping the real object. It is therefore
        // parsed twice: first to a String, then to GiftTimEntity.
        val gsonStr = GzipCompressionUtil.gzipDecompress(timEntity) ?: return
        val timData =
            Gson().fromJson(Gson().fromJson(gsonStr, String::class.java), GiftTimEntity::class.java)
        if (timData.roomUid != CapsuleDataService.currentRoomUid) return
        // A payload with no targets ends here, after the room check, with nothing posted.
        if (timData.targetUids.isNullOrEmpty()) {
            if (LogTools.sOpenLog)
                Log.d("TAG", LogTools.buildLog(": timDate is null cusDataJson=$cusDataJson"))
            return
        }
        // Each target gets its own entity, chat line, charm update and locus event. targetNicks
        // and targetAvatars are read by the same index, so when present they must be at least as
        // long as targetUids.
        for (i in 0..<timData.targetUids.size) {
            val giftData = GiftTimEntity(
                roomUid = timData.roomUid,
                targetUid = timData.targetUids[i],
                avatar = timData.avatar,
                giftPic = timData.giftPic,
                goldPrice = timData.goldPrice,
                giftGroup = timData.giftGroup,
                giftNum = timData.giftNum,
                nick = timData.nick,
                targetNick = timData.targetNicks?.get(i),
                targetAvatar = timData.targetAvatars?.get(i),
                sendType = 3,
            )
            addGiftMsg(giftData, timMsgId)
            val targetMicPos =
                CapsuleDataService.fetchUidMicPos(giftData.targetUid?.toString())
            updateMicCharmInfo(giftData.targetUid, giftData, targetMicPos)
            val senderMicPos =
                CapsuleDataService.fetchUidMicPos(timData.uid.toString())
            CapsuleEventManager.onAction(
                CapsulePageEvent.GiftLocus(
                    senderMicPos,
                    targetMicPos,
                    giftData.giftPic
                )
            )
        }

        // After all per-target events, one GiftLocus with null positions and the whole payload is
        // sent, and only when giftInfo marks the gift as having an effect. The effect is thus
        // requested once, not once per target.
        timData.giftInfo.let { giftInfoData ->
            if (giftInfoData?.hasEffect == true) {
                CapsuleEventManager.onAction(CapsulePageEvent.GiftLocus(null, null, null, timData))
            } else {
                if (LogTools.sOpenLog)
                    Log.d("TAG", LogTools.buildLog("没有礼物信息或者礼物不是动效的"))
            }
        }
    }

    // 所有麦位发送礼物
    fun handleAllSendGift(cusDataJson: String, isAll: Boolean, timMsgId: String?) {
        // The payload is decoded the same way as in handleMultiSendGift. This path has no room
        // check and posts a single chat line for all targets. sendType is 1 when isAll is true and
        // 2 otherwise.
        val timEntity = JSONObject(cusDataJson).optString("data")
        if (LogTools.sOpenLog)
            Log.i("TAG", LogTools.buildLog("handleMultiSendGift receiverData=$cusDataJson: "))
        val gsonStr = GzipCompressionUtil.gzipDecompress(timEntity) ?: return
        val timData =
            Gson().fromJson(Gson().fromJson(gsonStr, String::class.java), GiftTimEntity::class.java)
        timData.sendType = if (isAll) 1 else 2
        addGiftMsg(timData, timMsgId)
        // targetUids must be present here. Each target gets a charm update computed from the full
        // shared entity, plus its own locus event.
        for (i in 0..<timData.targetUids!!.size) {
            val targetMicPos =
                CapsuleDataService.fetchUidMicPos(timData.targetUids[i]?.toString())
            updateMicCharmInfo(timData.targetUids[i], timData, targetMicPos)
            val senderMicPos =
                CapsuleDataService.fetchUidMicPos(timData.uid.toString())
            CapsuleEventManager.onAction(
                CapsulePageEvent.GiftLocus(
                    senderMicPos,
                    targetMicPos,
                    timData.giftPic
                )
            )
        }

        // As in the multi-target path, the effect event is sent at most once per push, after every
        // target has been handled.
        timData.giftInfo.let { giftInfoData ->
            if (giftInfoData?.hasEffect == true) {
                CapsuleEventManager.onAction(CapsulePageEvent.GiftLocus(null, null, null, timData))
            } else {
                if (LogTools.sOpenLog)
                    Log.d("TAG", LogTools.buildLog("没有礼物信息或者礼物不是动效的"))
            }
        }

    }

    //处理幸运连击礼物
    fun handleLuckySendGift(cusDataJson: String, timMsgId: String?) {
        if (LogTools.sOpenLog)
            Log.d(
                "TAG",
                LogTools.buildLog("幸运连击礼物handleLuckySendGift  cusDataJson=$cusDataJson")
            )
        val timEntity = parseTimCustom(cusDataJson, LuckyGiftEntity::class.java)
        timEntity ?: return
        if (timEntity.data.roomUid != CapsuleDataService.currentRoomUid) return
        // The lucky gift is shown in chat and then queued in LuckyQueueManager. No mic charm is
        // updated on this path.
        messageBatcher.post(
            LuckyChatMessage(
                timEntity.data,
                getMsgId(timMsgId),
                TimCustomType.CUSTOM_MSG_ROOM_LUCKY_FREE_RATE_SECOND
            )
        )
        if (LogTools.sOpenLog)
            Log.d("LuckyQueueManager", LogTools.buildLog("幸运连击礼物" + timEntity))
        LuckyQueueManager.sendLuckyGift(timEntity.data, true)
    }

    /**
     * A null nick adds nothing. Otherwise the entry line gets a fresh nanosecond id, since no IM
     * message id exists for it.
     */
    fun addVip6EnterMessage(nick: String?) {
        nick ?: return
        messageBatcher.post(
            VIP6EnterMessage(
                nick,
                getMsgId(),
                21025
            )
        )
    }

    /**
     * All gift routes share this builder, so every gift chat line uses the CUSTOM_TYPE_SEND_GIFT
     * route, whatever sendType the entity carries.
     */
    private fun addGiftMsg(giftTimEntity: GiftTimEntity, timMsgId: String?) {
        messageBatcher.post(
            GiftChatMessage(
                giftInfo = giftTimEntity,
                id = getMsgId(timMsgId),
                route = TimCustomType.CUSTOM_TYPE_SEND_GIFT
            )
        )
    }

    //处理群图片消息
    fun handleGroupImageMsg(newMsg: V2TIMMessage) {
        // An image message must have images, a gzip-compressed member profile in cloudCustomData,
        // and the current room's IM group id. Failing any check drops it.
        if (newMsg.imageElem?.imageList.isNullOrEmpty()) return
        if (newMsg.cloudCustomData.isNullOrEmpty()) return
        if (newMsg.groupID != CapsuleDataService.currentRoomInfo?.timGroupId) return
        val memberStr = GzipCompressionUtil.gzipDecompress(newMsg.cloudCustomData) ?: return
        val member = Gson().fromJson(memberStr, CapsuleMemberEntity::class.java) ?: return
        // The chat id is the IM message's own msgID.
        messageBatcher.post(
            ImageChatMessage(
                newMsg.imageElem.imageList,
                member,
                getMsgId(newMsg.msgID),
                -100636
            )
        )
    }

    //邀请上麦
    fun handleInviteUpMic(reqData: String) {
        // Only the invited user reacts. Invitations for anyone else, and unparsable ones, fall
        // through to the debug log.
        val timEntity = parseTimCustom(reqData, CapsuleInviteMicEntity::class.java)
        if (timEntity != null && timEntity.data.inviteUid == UserInfoManager.fetchUserId()) {
            CapsuleEventManager.onActionInviteUpMic(timEntity.data)
            return
        }
        if (LogTools.sOpenLog)
            Log.d("TAG", LogTools.buildLog(": timDate is null"))
    }

    //设置宝箱能量值
    fun treasureEnergyChange(cusDataJson: String?) {
        if (cusDataJson == null) return
        // The parsed energy data is forwarded as a TreasureEnergyPush event; a null or unparsable
        // payload is ignored.
        parseTimCustom(cusDataJson, TreasureEnergyEntity::class.java)?.let { timEntity ->
            CapsuleEventManager.onAction(CapsuleTreasureEvent.TreasureEnergyPush(timEntity.data))
        }
    }

    //设置相关内容
    fun handleRoomInfoChange(cusDataJson: String?) {
        if (cusDataJson == null) return
        val timEntity =
            parseTimCustom(cusDataJson, CapsuleInfoEntity::class.java)
        val capsuleInfoEntity = timEntity?.data
        // The payload must describe the current room. The checks below run in a fixed order, and
        // the earlier ones return after the change they apply, so one push can update only that
        // group of fields.
        if (capsuleInfoEntity?.uid != CapsuleDataService.currentRoomUid) return
        capsuleInfoEntity ?: return
        CapsuleDataService.currentRoomInfo?.let { currentInfo ->
            if (capsuleInfoEntity.uid != (currentInfo.uid ?: 0)) return
            // A password change only stores the new password and returns without any notification.
            // Other fields in the same push are then not applied.
            if (!TextUtils.equals(capsuleInfoEntity.roomPwd, currentInfo.roomPwd)) {
                currentInfo.roomPwd = capsuleInfoEntity.roomPwd
                return
            }
            // On a type change, switching to type 2 stores the social game type and signals -107.
            // Any other target type clears the social game url and type, then tidies state left by
            // the old type before signalling.
            if (capsuleInfoEntity.type != currentInfo.type) {
                val oldRoomType = currentInfo.type
                currentInfo.type = capsuleInfoEntity.type
                if (currentInfo.type == 2) {
                    currentInfo.socialGameType = capsuleInfoEntity.socialGameType
                    CapsuleEventManager.notifyCapsuleChange(-107)
                    return
                } else {
                    currentInfo.socialGameUrl = null
                    currentInfo.socialGameType = null
                }
                //从视频房切走
                if (oldRoomType == 4) {
                    CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
                }
                //从跨房切走
                if (oldRoomType == 7) {
                    CapsuleDataService.crossPKModuleInstance.resetData()
                }
                // Leaving type 2 signals -108; every other type change signals -105. For example,
                // going from type 4 to type 1 resets the video flow and signals -105.
                if (oldRoomType == 2) {
                    CapsuleEventManager.notifyCapsuleChange(-108)
                } else {
                    CapsuleEventManager.notifyCapsuleChange(-105)
                }
                return
            }
            // Inside type 2, a new social game type alone signals -107 and stops here.
            if (currentInfo.type == 2 && capsuleInfoEntity.socialGameType != currentInfo.socialGameType) {
                currentInfo.socialGameType = capsuleInfoEntity.socialGameType
                CapsuleEventManager.notifyCapsuleChange(-107)
                return
            }
            // A subType change signals -105 and stops before the text and picture checks.
            if (capsuleInfoEntity.subType != currentInfo.subType) {
                currentInfo.subType = capsuleInfoEntity.subType
                CapsuleEventManager.notifyCapsuleChange(-105)
                return
            }
            // From here on the checks do not return, so description, title, background and avatar
            // changes can all apply from one push. The new description is also passed to
            // messageOperate.
            if (!TextUtils.equals(capsuleInfoEntity.roomDesc, currentInfo.roomDesc)) {
                currentInfo.roomDesc = capsuleInfoEntity.roomDesc
                CapsuleDataService.messageOperate.updateRoomDescContent(
                    capsuleInfoEntity.roomDesc ?: ""
                )
            }
            if (!TextUtils.equals(capsuleInfoEntity.title, currentInfo.title)) {
                currentInfo.title = capsuleInfoEntity.title
                CapsuleEventManager.notifyCapsuleChange(-100)
            }
            // Background id, url and type are copied together, but only a url difference triggers
            // the copy.
            if (!TextUtils.equals(capsuleInfoEntity.backPicUrl, currentInfo.backPicUrl)) {
                currentInfo.backPic = capsuleInfoEntity.backPic
                currentInfo.backPicUrl = capsuleInfoEntity.backPicUrl
                currentInfo.backPicType = capsuleInfoEntity.backPicType

                CapsuleEventManager.notifyCapsuleChange(-104)
            }
            if (!TextUtils.equals(capsuleInfoEntity.avatar, currentInfo.avatar)) {
                currentInfo.avatar = capsuleInfoEntity.avatar
                CapsuleEventManager.notifyCapsuleChange(-100)
            }
            // The remaining switches and limits are copied into currentRoomInfo without emitting
            // any event.
            if (currentInfo.giftCardSwitch != capsuleInfoEntity.giftCardSwitch) {
                currentInfo.giftCardSwitch = capsuleInfoEntity.giftCardSwitch
            }
            if (currentInfo.serverRedenvelopeSwitch != capsuleInfoEntity.serverRedenvelopeSwitch) {
                currentInfo.serverRedenvelopeSwitch = capsuleInfoEntity.serverRedenvelopeSwitch
            }
            if (currentInfo.giftEffectSwitch != capsuleInfoEntity.giftEffectSwitch) {
                currentInfo.giftEffectSwitch = capsuleInfoEntity.giftEffectSwitch
            }
            if (currentInfo.publicChatSwitch != capsuleInfoEntity.publicChatSwitch) {
                currentInfo.publicChatSwitch = capsuleInfoEntity.publicChatSwitch
            }

            // roomTag is copied only when tagId differs.
            if (capsuleInfoEntity.tagId != currentInfo.tagId) {
                currentInfo.tagId = capsuleInfoEntity.tagId
                currentInfo.roomTag = capsuleInfoEntity.roomTag
            }
            if (currentInfo.publicChatLimit != capsuleInfoEntity.publicChatLimit) {
                currentInfo.publicChatLimit = capsuleInfoEntity.publicChatLimit
            }
            if (currentInfo.upMicLimit != capsuleInfoEntity.upMicLimit) {
                currentInfo.upMicLimit = capsuleInfoEntity.upMicLimit
            }
            if (currentInfo.joinMemberGold != capsuleInfoEntity.joinMemberGold) {
                currentInfo.joinMemberGold = capsuleInfoEntity.joinMemberGold
            }
        }
    }

    //踢出房间
    fun kitOutRoom(cusDataJson: String) {
        // The data field is itself a JSON string holding the uid and an optional reason. An empty
        // reason falls back to the default kick text.
        val timEntity = JSONObject(cusDataJson).optString("data")
        val uid = JSONObject(timEntity).optString("uid")
        // For the current user, the room is exited and CapsuleActivity removed before the toast.
        // For anyone else, only the online list shrinks.
        if (UserInfoManager.fetchUserId() == uid) {
            CapsuleDataService.exitCapsule()
            ActivityStackManager.removeActivity("CapsuleActivity")
            val reason = JSONObject(timEntity).optString("reason")
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show(R.string.kit_room_tips)
            } else {
                ToastUtils.show(reason)
            }
        } else {
            removeMember(uid)
        }
    }

    //用户关闭麦克风
    fun handleCloseMic(reqData: String, micStates: Boolean) {
        // The data field is a nested JSON string. uid is read as an int, so a missing uid reads as
        // 0.
        val timEntity = JSONObject(reqData).optString("data")
        val uid = JSONObject(timEntity).optInt("uid")
        val micPosition =
            CapsuleDataService.fetchUidMicPos(uid.toString())

        // Users who are not on the mic are ignored.
        if (micPosition < 0) {
            return
        }
        // The charm entry is created if missing because micStatus is stored on it. The status is 1
        // when micStates is true and 0 otherwise.
        var charmMicInfo = CapsuleDataService.micCharmMap[uid.toString()]
        if (charmMicInfo == null) {
            charmMicInfo = CapsuleCharmEntity()
            CapsuleDataService.micCharmMap[uid.toString()] = charmMicInfo
        }
        charmMicInfo.micStatus = if (micStates) 1 else 0

        // The fourth flag marks whether the affected user is the logged-in user.
        CapsuleEventManager.onAction(
            CapsuleMicEvent.MicBottomMicStates(
                micStates,
                micPosition,
                true,
                uid.toString() == UserInfoManager.fetchUserId(), false
            )
        )
    }

    //设置魅力值显示
    fun updateCharmOpen(cusDataJson: String?) {
        if (cusDataJson == null) return
        // The switch is stored on currentRoomInfo before the event is emitted, so anything reading
        // room info during the event already sees the new value.
        val timEntity = parseTimCustom(cusDataJson, CapsuleCharmEntitiy::class.java) ?: return
        timEntity.data.let {
            CapsuleDataService.currentRoomInfo?.charmOpen = it.charmEnable
            CapsuleEventManager.onAction(CapsuleMicEvent.MicCharmSwitch(it.charmEnable))
        }

    }

    /**
     * Only the compressed member field is used. Entrants flagged hideInRoom are neither shown nor
     * counted.
     */
    fun handleMemberIn(cusDataJson: String, timMsgId: String?) {
        val timEntity = parseTimCustom(cusDataJson, String::class.java)
        val gsonStr = GzipCompressionUtil.gzipDecompress(timEntity?.member) ?: return
        val timData = Gson().fromJson(gsonStr, CapsuleMemberEntity::class.java) ?: return
        if (timData.hideInRoom == true) return
        // For the current user only the entry display runs; they are not added to the online list
        // here.
        if (timData.account == UserInfoManager.fetchUserId()) {//自己回掉
            memberHandleEnterShowData(timData)
        } else {
            var hasMember =
                CapsuleDataService.capsuleOnlineManager.memberList.find { it.account == timData.account }
            // An account already in the list is not added or counted twice, but its entry display
            // still runs.
            if (hasMember == null) {
                hasMember = SimpleMemberEntity().apply {
                    account = timData.account
                    avatar = timData.avatar
                    nick = timData.nick
                }
                CapsuleDataService.onlineNum++
                CapsuleDataService.capsuleOnlineManager.addToList(hasMember)
            }
            memberHandleEnterShowData(timData)
        }

    }


    fun handleMemberOut(
        cusDataJson: String? = null,
        isNew: Boolean? = false,
        account: String? = null,
    ) {
        // The uid comes from one of three sources, in priority order. First is the explicit
        // account. Next is the new format, where data holds an int uid (a missing uid becomes
        // "0"). Last is the old format, whose data field is the uid string.
        var uid = account
        if (uid == null) {
            if (isNew == true) {
                val data = JSONObject(cusDataJson).optString("data")
                uid = JSONObject(data).optInt("uid").toString()
            } else {
                uid = cusDataJson?.let { parseTimCustom(it, String::class.java) }.let { it?.data }
                    ?: return
            }
        }

        // An empty uid stops here, before any mic or list change.
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val micPosition =
            CapsuleDataService.fetchUidMicPos(uid)
        // A seated user is taken off the mic first, so the seat and charm entry are cleared before
        // the user leaves the online list.
        if (micPosition >= 0) {
            downMicQueue(
                position = micPosition,
                fromAccount = uid,
                fromType = "handleMemberOut",
                isCross = false
            )
        }
        removeMember(uid)
    }


    //用户下麦
    fun downMicQueue(
        json: String? = null, position: Int = -1,
        fromAccount: String? = "",
        fromType: String,
        isCross: Boolean,
    ) {
        // The account and position come from json when it is given. Otherwise they come from the
        // fromAccount and position arguments.
        var account: String? = null
        var pos = position
        if (json != null) {
            val timEntity =
                parseTimCustom(
                    json,
                    TimUpMicInfoEntity::class.java
                )
            // Outside cross PK the json must name an account. In cross PK mode only the key is
            // required, and the account is found below from the seat.
            if (!isCross) {
                timEntity ?: return
                timEntity.data ?: return
                timEntity.data.value ?: return
                timEntity.data.value.account ?: return
                account = timEntity.data.value.account
            }
            timEntity ?: return
            timEntity.data ?: return
            timEntity.data.key ?: return
            // key is the seat position used for every queue and event below.
            pos = timEntity.data.key
        } else
            if (fromAccount != null) {
                account = fromAccount
            }

        // Charm entries are set to null rather than removed, so the account stays in the map as a
        // key with no value.
        if (account != null) {
            if (isCross) {
                CapsuleDataService.crossPKModuleInstance.crossPKMicCharmMap[account] = null
            } else {
                CapsuleDataService.micCharmMap[account] = null
            }
        } else {
            // In cross PK mode without an account, the seat's current occupant is used. An empty
            // seat ends the call here, before any queue change.
            if (isCross) {
                val crossAccount = CapsuleDataService.crossPKModuleInstance.roomCrossPKMicQueueMap.get(pos)
                    ?.roomMember?.account ?: return
                CapsuleDataService.crossPKModuleInstance.crossPKMicCharmMap[crossAccount] = null
            }
        }

        // CP info is updated with the down flag while the seat still holds its member.
        CapsuleDataService.checkNeedUpdateCpInfo(true, pos, null)

        val queue =
            if (isCross) CapsuleDataService.crossPKModuleInstance.roomCrossPKMicQueueMap else CapsuleDataService.roomMicQueueMap

        // The seat object stays in the queue and only its member is cleared, so the lock and mute
        // state on roomMic survive.
        queue.get(pos)?.roomMember = null
        CapsuleEventManager.onAction(CapsuleMicEvent.MicUpOrDown(false, pos, isCross))
        // These steps run only when the leaving account is the current user. The bottom bar is
        // reset and the music entry is hidden outside cross PK. The local mic is muted in RTC, and
        // the log records fromType.
        if (account != null && CapsuleDataService.isMe(account)) {
            CapsuleEventManager.onAction(
                CapsuleMicEvent.MicBottomMicStates(
                    null,
                    null,
                    null,
                    true, isCross
                )
            )
            if (!isCross && !CapsuleDataService.isRoomCrossPKModel()) {
                CapsuleEventManager.onAction(CapsuleInfoEvent.MusicShow(false))
            }
            RtcManager.setMute(true, "down mic")
            RecordEventManager.recordLog("r_upMic,${fromType}")
        }
    }

    //刷新上麦数据
    fun upMicQueue(reqData: String, isCross: Boolean) {
        val timEntity =
            parseTimCustom(
                reqData,
                TimUpMicInfoEntity::class.java
            ) ?: return
        // data, value and key must all be present; otherwise nothing changes.
        timEntity.data ?: return
        timEntity.data.value ?: return
        timEntity.data.key ?: return

        // The relation levels from the push go into a new charm entity, which later replaces any
        // charm this account had, so seat changes restart its charm.
        val leftRightEntity = CapsuleCharmEntity()
        leftRightEntity.leftLevel = timEntity.data.leftLevel
        leftRightEntity.leftRelation = timEntity.data.leftRelation
        leftRightEntity.rightRelation = timEntity.data.rightRelation
        leftRightEntity.rightLevel = timEntity.data.rightLevel

        val queue =
            if (isCross) CapsuleDataService.crossPKModuleInstance.roomCrossPKMicQueueMap else CapsuleDataService.roomMicQueueMap
        // When the target seat exists, the first seat found holding the same account is emptied
        // first. This includes the target seat itself, if the account already sits there.
        if (queue.get(timEntity.data.key) != null) {
            for (i in 0..<queue.size()) {
                if (queue.get(i)?.roomMember?.account == timEntity.data.value.account) {
                    downMicQueue(
                        position = i,
                        fromAccount = timEntity.data.value.account,
                        fromType = "upMicQueue1",
                        isCross = isCross
                    )
                    break
                }
            }
        }

        // A different occupant on the target seat is cleared before the new member is written.
        if (queue.get(timEntity.data.key)?.roomMember != null && queue.get(timEntity.data.key)?.roomMember?.account != timEntity.data.value.account) {
            downMicQueue(
                position = timEntity.data.key,
                fromAccount = timEntity.data.value.account,
                fromType = "upMicQueue2",
                isCross = isCross
            )
        }

        // The seat now holds the new member. For the current user, RTC mute follows the seat's own
        // muted flag. For example, a seat muted by an admin keeps the user muted after they take
        // it.
        queue.get(timEntity.data.key)?.roomMember = timEntity.data.value
        if (CapsuleDataService.isMe(timEntity.data.value.account!!)) {
            RtcManager.setMute(
                queue.get(timEntity.data.key)?.roomMic?.muted() == true,
                "up mic"
            )
        }

        // CP info is updated after the seat is written, with the up flag and the relation entity.
        CapsuleDataService.checkNeedUpdateCpInfo(false, timEntity.data.key, leftRightEntity)

        // The charm entry goes to the cross PK map or the room map, depending on isCross.
        if (isCross) {
            CapsuleDataService.crossPKModuleInstance.crossPKMicCharmMap[timEntity.data.value.account!!] =
                leftRightEntity
        } else {
            CapsuleDataService.micCharmMap[timEntity.data.value.account!!] = leftRightEntity
        }

        CapsuleEventManager.onAction(
            CapsuleMicEvent.MicUpOrDown(
                true,
                timEntity.data.key,
                isCross
            )
        )
        // For the current user, the bottom bar receives the seat's muted state and the music entry
        // is shown outside cross PK. The seat change is also logged.
        if (CapsuleDataService.isMe(timEntity.data.value.account)) {
            CapsuleEventManager.onAction(
                CapsuleMicEvent.MicBottomMicStates(
                    queue.get(
                        timEntity.data.key
                    )?.roomMic?.muted(), null, null, true, isCross
                )
            )
            if (!isCross && !CapsuleDataService.isRoomCrossPKModel()) {
                CapsuleEventManager.onAction(CapsuleInfoEvent.MusicShow(true))
            }
            RecordEventManager.recordLog("r_upMic")
        }
    }


    //更新麦位/房间 状态信息
    fun handleBanOrLockMic(reqData: String) {
        val timEntity = parseTimCustom(
            reqData,
            TimMicInfoEntity::class.java
        )
        if (timEntity == null) {
            if (LogTools.sOpenLog)
                Log.d("TAG", LogTools.buildLog(": timDate is null"))
            return
        }

        // The mic info must carry a position; otherwise nothing is updated or emitted.
        timEntity.data.mic_info ?: return
        timEntity.data.mic_info.position ?: return
        val micPos = timEntity.data.mic_info.position ?: return
        // An unknown position gives a null seat. The mic info is then not stored, but MicSates is
        // still emitted.
        val qEntity = CapsuleDataService.roomMicQueueMap[micPos]

        qEntity?.roomMic = timEntity.data.mic_info
        val account = qEntity?.roomMember?.account
        // RTC mute follows the seat's muted flag only when the current user holds the seat and
        // second is 10001.
        if (CapsuleDataService.isMe(account) && timEntity.second == 10001) {
            if (qEntity?.roomMic?.muted() == true) {
                RtcManager.setMute(mute = true, formType = "mic update mute")
            } else {
                RtcManager.setMute(mute = false, formType = "mic update mute")
            }
            CapsuleEventManager.onAction(
                CapsuleMicEvent.MicBottomMicStates(
                    qEntity?.roomMic?.muted(),
                    timEntity.data.mic_info.position,
                    false,
                    true,
                    false
                )
            )
        }
        // Every push with a position emits MicSates with its second value and the position.
        CapsuleEventManager.onAction(CapsuleMicEvent.MicSates(timEntity.second, micPos))
    }

    //设置房主或管理员
    fun updateRoomAdminInfo(isAdd: Boolean, targetUid: Int) {
        CapsuleDataService.let { data ->
            if (isAdd) {
                data.roomManagerUids.add(targetUid)
            } else {
                data.roomManagerUids.remove(targetUid)
            }
            // The member's manager flag changes only if the user is seated. Otherwise the event
            // carries position -1.
            val roomMemberInfo = data.getRoomQueueMemberInfoByAccount(targetUid.toString())
            roomMemberInfo?.roomMember?.manager = isAdd
            CapsuleEventManager.onAction(CapsuleMicEvent.MicMemberRoleChange(roomMemberInfo?.roomMic?.position ?: -1))
            // For the current user, hasJoinMember follows isAdd, and mineRole is set to 1 when
            // added and 2 when removed, before the toast.
            if (data.isMe(targetUid.toString())) {
                data.hasJoinMember = isAdd
                CapsuleDataService.mineRole = if (isAdd) 1 else 2
                if (isAdd) {
                    ToastUtils.show(R.string.mine_set_admin)
                } else {
                    ToastUtils.show(R.string.mine_cancel_admin)
                }
            }
        }
    }

    //房间视频播放状态
    fun setupYtbVideoStatus(cusDataJson: String?, timType: Int) {
        if (cusDataJson == null) return
        parseTimCustom(cusDataJson, YtbVideoEntity::class.java)?.let { timEntity ->
            timEntity.data ?: return
            // Pushes for other room ids are ignored. Types 1361, 1363 and 1364 replace the flow's
            // value with Play, Change or Update events. Any other type changes nothing.
            if (timEntity.data.roomId != CapsuleDataService.roomId()) return
            when (timType) {
                1361 -> {
                    CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubePlay(timEntity.data)
                }

                1363 -> {
                    CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeChange(timEntity.data)
                }

                1364 -> {
                    CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeUpdate(timEntity.data)
                }
            }
        }
    }

    //刷新房间流水
    fun handleCapsuleTotalFlowEntity(cusDataJson: String?) {
        if (cusDataJson == null) return
        parseTimCustom(cusDataJson, CapsuleTotalFlowEntity::class.java)?.let { timEntity ->
            if (timEntity.data.roomUid != CapsuleDataService.currentRoomUid) return
            CapsuleDataService.currentRoomInfo?.roomTotalFlow = timEntity.data.roomTotalFlow
            CapsuleEventManager.onAction(CapsuleInfoEvent.RoomTotalFlow(timEntity.data.roomTotalFlow))
        }
    }

    //清空公屏消息
    fun clearMsgList(cusDataJson: String) {
        // All chat messages are cleared and a toast confirms it, whatever the payload holds.
        CapsuleDataService.messageOperate.clearAllMessages()
        ToastUtils.show(R.string.clear_chat_msg_list)
    }

    //清除麦上魅力值
    fun clearMicCharmInfo() {
        // The whole room charm map is emptied. Then each occupied seat with a valid position gets
        // a charm redraw.
        CapsuleDataService.micCharmMap.clear()
        for (index in 0..<CapsuleDataService.roomMicQueueMap.size()) {
            if (CapsuleDataService.roomMicQueueMap[index]?.roomMember != null) {
                val pos = CapsuleDataService.roomMicQueueMap[index]?.roomMic?.position
                if (pos != null && pos >= 0) {
                    CapsuleEventManager.onAction(
                        CapsuleMicEvent.MicCharm(
                            pos,
                            false
                        )
                    )
                }
            }
        }
        val currentActivity = ActivityStackManager.fetchCurrentActivity()
        // The toast shows only when the top activity's class is exactly CapsuleActivity.
        if (currentActivity?.javaClass == CapsuleActivity::class.java) {
            ToastUtils.show(appContext.getString(R.string.clear_charm_value))
        }
    }

    //更新麦上人魅力值和礼物来时数据
    private fun updateMicCharmInfo(
        uid: Int?, giftEntity: GiftTimEntity,
        targetMicPos: Int? = -1,
    ) {
        // A null or zero uid adds no charm and emits nothing.
        uid ?: return
        if (uid == 0) return
        var capsuleCharmEntitiy = CapsuleDataService.micCharmMap[uid.toString()]
        if (capsuleCharmEntitiy == null) {
            capsuleCharmEntitiy = CapsuleCharmEntity()
        }
        //跨房相关礼物加奖池处理,
        val giftRatio: Int =
            if (CapsuleDataService.isRoomCrossPKModel() && giftEntity.giftGroup == GiftGroup.NORMAL_GIFT.type && (giftEntity.giftNum
                    ?: 1) * (giftEntity.goldPrice
                    ?: 0) >= 100
            ) {
                -100
            } else if (giftEntity.giftGroup == GiftGroup.LUCKY_GIFT.type || giftEntity.giftInfo?.giftGroup == GiftGroup.LUCKY_GIFT.type) {
                ServiceConfigManager.giftLuckyGoldRate()
            } else {
                100
            }

        // giftRatio is a percentage, with -100 reserved as a marker for cross PK normal gifts
        // worth at least 100. For example, a lucky gift of 2 x 60 with a configured rate of 50
        // adds 120 * 50 / 100 = 60. An ordinary gift adds the full 120. The division is integer.
        if (giftRatio != -100) {
            capsuleCharmEntitiy.value =
                (capsuleCharmEntitiy.value ?: 0) + (giftEntity.giftNum
                    ?: 1) * (giftEntity.goldPrice ?: 0) * giftRatio / 100
        } else {
            // In cross PK mode, a normal gift worth 100 or more adds its full worth minus the
            // bonus-pool share. With 2 x 60 = 120 and a pool ratio of 0.1, 120 - 12 = 108 is
            // added.
            capsuleCharmEntitiy.value =
                (capsuleCharmEntitiy.value ?: 0) + (giftEntity.giftNum
                    ?: 1) * (giftEntity.goldPrice ?: 0) - (CapsuleDataService.crossPKModuleInstance.crossPKBonusPoolRatio * ((giftEntity.giftNum
                    ?: 1) * (giftEntity.goldPrice ?: 0))).toLong()
        }

        // Writing back keeps a newly created entry. A redraw is emitted only for a seated target.
        CapsuleDataService.micCharmMap[uid.toString()] = capsuleCharmEntitiy
        if (targetMicPos != null && targetMicPos >= 0) {
            CapsuleEventManager.onAction(
                CapsuleMicEvent.MicCharm(
                    targetMicPos,
                    false
                )
            )
        }
    }

    //更新礼物/表情/礼物消息到全局消息回馈
    private fun notifyMsgUI(mesList: List<ChatRoomMessage>) {
        // This is the batcher's callback: every chat line posted by this class reaches
        // messageOperate through here, in batches.
        CapsuleDataService.messageOperate.handleNewChatMessage(mesList)
    }

    //消息id，为空时用当前纳秒时间
    private fun getMsgId(timMIsgId: String? = null): String {
        // Only a null id is replaced, with the current nanosecond time as text; any other value is
        // used unchanged.
        return if (timMIsgId == null) System.nanoTime().toString() else timMIsgId
    }

    // 处理用户进来显示的数据
    private fun memberHandleEnterShowData(timData: CapsuleMemberEntity) {
        CapsuleEventManager.onAction(CapsulePageEvent.MemberInOrOut(true, timData))
        // Every shown entrant emits an entry event. memberLevel 6 also posts an entry line through
        // CapsuleDataService.micLogic.
        if (timData.memberLevel == 6) {
            CapsuleDataService.micLogic.addVip6EnterMessage(timData.nick)
        }
    }

    //只要列表移除用户，人数就要显示减1
    private fun removeMember(uuid: String?) {
        val removeMember =
            CapsuleDataService.capsuleOnlineManager.memberList.find { it.account == uuid }
        // The count drops only when the account is found, so repeated exits for the same account
        // do not push it lower.
        if (removeMember != null) {
            CapsuleDataService.onlineNum--
            CapsuleDataService.capsuleOnlineManager.removeFromList(removeMember)
            CapsuleEventManager.onAction(CapsulePageEvent.MemberInOrOut(false))
        }
    }

    fun flushImmediately() {
        // The batcher is the only holder of pending chat messages in this class, so flushing goes
        // straight to it.
        messageBatcher.flushImmediately()
    }
}
