package com.nordalia.reposity

import com.nordalia.capsule.redpack.RedRecordEntity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.api.APIException
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.di.NetworkFlowUtil
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.entity.CapBlackEntity
import com.nordalia.entity.CapOnlineEntity
import com.nordalia.entity.CapsuleEnterMicEntity
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.CapsuleTagEntity
import com.nordalia.entity.GameEntity
import com.nordalia.entity.GiftTimEntity
import com.nordalia.entity.MemberJoinState
import com.nordalia.entity.RankEntity
import com.nordalia.entity.RoomMemberPageEntity
import com.nordalia.entity.RoomRankEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Two call styles sit side by side. executeCall returns a Flow, such as Flow<UIState<String>>, for
 * the caller to collect. withContext(Dispatchers.IO) returns the ApiResponse directly once the
 * request finishes. Changing a method's style changes its return type for every caller.
 */
class CapsuleRepository @Inject constructor(
    val apiService: CapsuleApi
) {
    suspend fun customBgList() = NetworkFlowUtil.executeCall {
        apiService.customBgList()
    }

    suspend fun updateInfoYtbVideo(
        entity: YtbVideoEntity,
        f: Float,
        s: String
    ) = NetworkFlowUtil.executeCall {
        // The entity id is sent as a string together with its url. f and s are passed through
        // unchanged.
        apiService.updateInfoYtbVideo(entity.id.toString(), entity.url, f, s)
    }

    suspend fun delCustomBg(id: Int, roomId: String) = NetworkFlowUtil.executeCall {
        apiService.delCustomBg(id, roomId)
    }

    suspend fun fetchGiftList() = NetworkFlowUtil.executeCall {
        apiService.fetchGiftList()
    }

    suspend fun micThemeList() = NetworkFlowUtil.executeCall {
        // Both values are fixed, so callers can't change this request.
        apiService.micThemeList(20, 1)
    }

    suspend fun bagGiftListMystic() = NetworkFlowUtil.executeCall {
        apiService.bagGiftListMystic()
    }

    suspend fun emojiVip() = NetworkFlowUtil.executeCall {
        apiService.emojiVip()
    }

    suspend fun emojiNormal() = NetworkFlowUtil.executeCall {
        apiService.emojiNormal()
    }

    suspend fun svipEmojis() = NetworkFlowUtil.executeCall {
        apiService.svipEmojis()
    }

    /**
     * This returns the raw response, not a Flow. title defaults to an empty string, but callers
     * may still pass null.
     */
    suspend fun sysMusicList(page: Int, title: String? = "") = withContext(Dispatchers.IO) {
        return@withContext apiService.sysMusicList(page, title)
    }

    suspend fun getAdminList(roomId: String,roomUid: String?, pagiNum: Int) = withContext(Dispatchers.IO) {
        // Page size is fixed at 20. The page number comes before the size.
        return@withContext apiService.getAdminList(roomId, roomUid, pagiNum, 20)
    }

    suspend fun micThemePurse(themeId: Int, type: Int) = NetworkFlowUtil.executeCall {
        apiService.micThemePurse(themeId, type)
    }

    suspend fun micThemeUse(themeId: Int) = NetworkFlowUtil.executeCall {
        apiService.micThemeUse(themeId)
    }

    suspend fun socialGameClose(roomId: String?, type: String) = NetworkFlowUtil.executeCall {
        apiService.socialGameClose(roomId, type)
    }

    suspend fun socialGame(
        roomId: String?,
        right: Int? = null,
        left: Int? = null,
        top: Int,
        bottom: Int,
        type: String,
        width: Int? = null,
        height: Int? = null,
    ) = NetworkFlowUtil.executeCall {
        // Arguments are positional and the order differs from this method's parameters: width,
        // height, top, bottom, left, right, type. Keep this order in line with
        // CapsuleApi.socialGame.
        val respData = apiService.socialGame(
            roomId,
            width,
            height,
            top,
            bottom,
            left,
            right,
            type
        )
        respData
    }

    suspend fun fetchRoomMembers(pageNum: Int) = withContext(Dispatchers.IO) {
        // The room id and uid come from CapsuleDataService's current room, not from arguments, so
        // this is only meaningful while the user is in a room.
        apiService.fetchRoomMembers(CapsuleDataService.roomId(), CapsuleDataService.roomUid(), pageNum, 20)
    }

    suspend fun findTreasureReward(boxLevel: Int) = NetworkFlowUtil.executeCall {
        apiService.findTreasureReward(CapsuleDataService.roomId(), boxLevel)
    }

    suspend fun receiveTreasureReward(boxLevel: Int) = NetworkFlowUtil.executeCall {
        apiService.receiveTreasureReward(CapsuleDataService.roomId(), boxLevel)
    }

    suspend fun getRoomAgoraToken(roomId: String?) = NetworkFlowUtil.executeCall {
        apiService.getRoomAgoraToken(roomId)
    }

    suspend fun updateMicOpen(mute: Boolean): Flow<UIState<String>> = NetworkFlowUtil.executeCall {
        // mute = true sends 1 and false sends 0. With no current room, the uid falls back to "0".
        apiService.updateMicOpen(
            if (mute) 1 else 0,
            CapsuleDataService.currentRoomInfo?.uid ?: "0"
        )
    }

    suspend fun capsuleRankList(type: Int, page: Int, size: Int, roomUid: String): ApiResponse<List<RankEntity>> {
        return withContext(Dispatchers.IO) {
            apiService.getCapsuleRankList(type, page, size, roomUid)
        }
    }

    /**
     * Same as fetchRoomMembers, but returns a CapOnlineEntity. The room comes from the current
     * room state and the page size is fixed at 20.
     */
    suspend fun fetchRoomMembersWithCar(pageNum: Int): ApiResponse<CapOnlineEntity> {
        return withContext(Dispatchers.IO) {
            apiService.fetchRoomMembersWithCar(CapsuleDataService.roomId(), CapsuleDataService.roomUid(), pageNum, 20)
        }
    }

    suspend fun delCharm(roomId: String, roomUid: String, uid: String) = NetworkFlowUtil.executeCall {
        apiService.delCharm(roomId, roomUid)
    }

    suspend fun updateCharmOpen(charmOpen: Int) = NetworkFlowUtil.executeCall {
        // tagId is null when there is no current room or it has no tag, and null is passed through
        // as it is.
        apiService.updateCharmOpen(
            CapsuleDataService.roomUid(),
            charmOpen,
            CapsuleDataService.currentRoomInfo?.tagId
        )
    }

    suspend fun memberJoin(): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>()
            // With no current room this sends the string "0", because the Int fallback is turned
            // into a string.
            params["roomId"] = (CapsuleDataService.currentRoomInfo?.roomId ?: 0).toString()
            apiService.memberJoin(params)
        }
    }

    suspend fun memberExit(): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>()
            // Uses the same "0" fallback as memberJoin, so exit and join always agree on the room
            // they send.
            params["roomId"] = (CapsuleDataService.currentRoomInfo?.roomId ?: 0).toString()
            apiService.memberExit(params)
        }
    }

    suspend fun fetchSwapCollect(roomUid: String?): ApiResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            apiService.fetchSwapCollect(roomUid)
        }
    }

    suspend fun getBgList(roomId: String?,roomUid:String?, type: Int) = NetworkFlowUtil.executeCall {
        val respData = apiService.bgList(
            roomId,
            roomUid,
            type
        )
        respData
    }

    suspend fun purseBg(roomId: String?,roomUid: String?, id: Int): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            apiService.purseBg(roomId,roomUid, id)
        }
    }


    suspend fun getRoomMicInfo(roomId: String, roomUid: String): ApiResponse<CapsuleEnterMicEntity> {
        return withContext(Dispatchers.IO) {
            // roomUid is passed before roomId, the reverse of this method's parameter order.
            apiService.getRoomMicInfo(roomUid, roomId)
        }
    }

    suspend fun fetchGameList(type: Int, roomId: String): ApiResponse<List<GameEntity>> {
        return withContext(Dispatchers.IO) {
            apiService.gameList(roomId, type)
        }
    }

    /**
     * 设置管理
     */
    suspend fun roomMemberUpdate(
        isCancel: Boolean,
        roomUid: String,
        uid: String
    ) = NetworkFlowUtil.executeCall {
        apiService.roomMemberUpdate(isCancel, roomUid, uid)
    }

    suspend fun opBlackList(isCancel: Boolean, type: String, uid: Int? = null) = NetworkFlowUtil.executeCall {
        apiService.opBlackList(isCancel, type, uid)
    }

    suspend fun roomLockPosOrMic(isLock: Boolean, micIndex: Int, ownerUid: Int) = NetworkFlowUtil.executeCall {
        apiService.roomLockPosOrMic(isLock, micIndex, ownerUid)
    }

    suspend fun markChatRoomManager(uid: String?, isCancel: Boolean) = NetworkFlowUtil.executeCall {
        apiService.markChatRoomManager(uid, isCancel)
    }

    /**
     * 踢出房间
     */
    suspend fun roomKitOut(targetUid: String?) = NetworkFlowUtil.executeCall {
        val currentRoomInfo = CapsuleDataService.currentRoomInfo
        // With no current room, roomId and room uid both fall back to "0" instead of failing on
        // the client.
        apiService.roomKitOut(
            currentRoomInfo?.roomId ?: "0",
            currentRoomInfo?.uid ?: "0",
            targetUid
        )
    }

    /**
     * 房间内上麦/下麦操作
     */
    suspend fun upOrDownMic(
        isForced: Boolean,
        micIndex: Int,
        ownerId: String,
        roomId: String
    ) = NetworkFlowUtil.executeCall {
        apiService.upOrDownMic(isForced, micIndex, ownerId, roomId)
    }

    suspend fun acceptInviteCrossPK(roomId: String, recordId: Int) = NetworkFlowUtil.executeCall {
        apiService.acceptInviteCrossPK(roomId, recordId)
    }

    suspend fun checkYtVideo() = NetworkFlowUtil.executeCall {
        apiService.checkYtVideo(
            UserInfoManager.fetchUserId()
        )
    }

    suspend fun closeYtbVideo() = NetworkFlowUtil.executeCall {
        apiService.closeYtbVideo(
            UserInfoManager.fetchUserId(),
            CapsuleDataService.roomId(),
        )
    }

    suspend fun defeatCrossPK(recordId: Int, roomId: String) = NetworkFlowUtil.executeCall {
        apiService.defeatCrossPK(recordId, roomId)
    }

    suspend fun delHistoryYtbVideo(videoId: String) = NetworkFlowUtil.executeCall {
        // The user and room come from the signed-in user and the current room, so only videoId is
        // passed in.
        apiService.delHistoryYtbVideo(
            UserInfoManager.fetchUserId(),
            CapsuleDataService.roomId(),
            videoId
        )
    }

    suspend fun refuseInviteCrossPK(roomId: String, roomUid: Int, recordId: Int) = NetworkFlowUtil.executeCall {
        apiService.refuseInviteCrossPK(roomId, roomUid, recordId)
    }

    suspend fun onlineMember(roomId: String, roomUid: String) = NetworkFlowUtil.executeCall {
        apiService.onlineMember(roomId, roomUid)
    }

    /**
     * 热门推荐的跨房PK房间列表接口
     */
    suspend fun getCrossPKHotRooms(type: Int) = NetworkFlowUtil.executeCall {
        apiService.getCrossPKHotRooms(type)
    }

    suspend fun getCapsuleYtbVideoInfo() = NetworkFlowUtil.executeCall {
        apiService.getCapsuleYtbVideoInfo(
            UserInfoManager.fetchUserId(),
            CapsuleDataService.roomId()
        )
    }

    /**
     * 获取跨房PK的送礼支持榜
     */
    suspend fun getCrossPKSupports(recordId: Int, type: Int) = NetworkFlowUtil.executeCall {
        apiService.getCrossPKSupports(recordId, type)
    }

    suspend fun getCrossPKDetail(recordId: Int) = NetworkFlowUtil.executeCall {
        apiService.getCrossPKDetail(recordId)
    }

    suspend fun getCrossPKDuration() = NetworkFlowUtil.executeCall {
        apiService.getCrossPKDuration()
    }

    suspend fun getCrossPKRecords(uid: Int?) = NetworkFlowUtil.executeCall {
        apiService.getCrossPKRecords(uid)
    }

    suspend fun getPKingDetail() = NetworkFlowUtil.executeCall {
        apiService.getPKingDetail(CapsuleDataService.roomId())
    }

    suspend fun bonusPoolDraw(recordId: Int) = NetworkFlowUtil.executeCall {
        apiService.bonusPoolDraw(recordId)
    }

    suspend fun inviteCrossPK(roomId: String, strRoomUid: String, roomUid: Int) = NetworkFlowUtil.executeCall {
        // The Int roomUid is passed before strRoomUid, the reverse of this method's parameter
        // order.
        apiService.inviteCrossPK(roomId, roomUid, strRoomUid)
    }

    suspend fun historyYtbVideo(pageNum: Int) = NetworkFlowUtil.executeCall {
        // History is paged 20 at a time for the current user in the current room.
        apiService.historyYtbVideo(
            UserInfoManager.fetchUserId(),
            CapsuleDataService.roomId(),
            pageNum,
            20
        )
    }


    /**
     * The return type is stated explicitly as Flow<UIState<Any>>, because the entity is posted
     * whole instead of split into fields.
     */
    suspend fun openOrChangeYtbVideo(entity: YtbVideoEntity): Flow<UIState<Any>> {
        return NetworkFlowUtil.executeCall {
            apiService.openOrChangeYtbVideo(entity)
        }
    }

    suspend fun unlockYtbVideo() = NetworkFlowUtil.executeCall {
        apiService.unlockYtbVideo(
            UserInfoManager.fetchUserId()
        )
    }

    suspend fun createCapsule(
        roomName: String?,
        roomDesc: String?,
        roomPwd: String?,
        roomId: Int?,
        tagId: String?,
        bgId: String?
    ): ApiResponse<CapsuleInfoEntity> {
        return withContext(Dispatchers.IO) {
            apiService.createCapsule(roomName, roomDesc, roomPwd, roomId, tagId, bgId)
        }
    }

    suspend fun saveFootPrint(type:Int,roomUid: String) = NetworkFlowUtil.executeCall {
        apiService.saveFootPrint(type,roomUid)
    }

    /**
     * Returns the ApiResponse directly. updateRoomV2 builds the same params but wraps the call in
     * a Flow and takes joinMemberGold as an Int.
     */
    @Deprecated("updateRoomV2")
    suspend fun updateRoom(
        title: String? = null,
        desc: String? = null,
        pwd: String? = null,
        pwdNull: Boolean? = null,
        roomTag: String? = null,
        tagId: Int? = null,
        bgID: String? = null,
        subType: Int? = null,
        type: Int? = null,
        gameUrl: String? = null,
        publicChatSwitch: Int? = null,
        giftEffectSwitch: Int? = null,
        giftCardSwitch: Int? = null,
        publicChatLimit: Int? = null,
        joinMemberGold: String? = null,
        avatar: String? = null,
        upMicLimit: Int? = null
    ): ApiResponse<CapsuleInfoEntity> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>()
            // With no current room, roomUid is sent as an empty string, not left out.
            params["roomUid"] = CapsuleDataService.currentRoomInfo?.uid ?: ""

            // Null or empty text fields are left out of params, so this call can't set title,
            // desc, tag, background, avatar or gameUrl to empty. Only the password has an explicit
            // clear, through pwdNull.
            title?.let {
                if (it.isNotEmpty()) {
                    params["title"] = it
                }
            }
            desc?.let {
                if (it.isNotEmpty()) {
                    params["roomDesc"] = it
                }
            }
            if (pwd?.isNotEmpty() == true) {
                params["roomPwd"] = pwd
            }

            roomTag?.let {
                if (it.isNotEmpty()) {
                    params["roomTag"] = it
                }
            }

            bgID?.let {
                if (it.isNotEmpty()) {
                    params["backPic"] = it
                }
            }
            avatar?.let {
                if (it.isNotEmpty()) {
                    params["avatar"] = it
                }
            }

            gameUrl?.let {
                if (it.isNotEmpty()) {
                    params["gameUrl"] = it
                }
            }


            // This runs after the pwd step, so pwdNull = true always wins and sends an empty
            // roomPwd even when a new pwd was given. Keep it after the pwd step or the password
            // can't be cleared.
            pwdNull?.let {
                if (it) {
                    params["roomPwd"] = ""
                }
            }

            subType?.let {
                params["subType"] = it.toString()
            }
            type?.let {
                params["type"] = it.toString()
            }
            publicChatSwitch?.let {
                params["publicChatSwitch"] = it.toString()
            }
            giftEffectSwitch?.let {
                params["giftEffectSwitch"] = it.toString()
            }
            giftCardSwitch?.let {
                params["giftCardSwitch"] = it.toString()
            }
            publicChatLimit?.let {
                params["publicChatLimit"] = it.toString()
            }

            // Unlike the text fields above, joinMemberGold is sent even when it is an empty
            // string.
            joinMemberGold?.let {
                params["joinMemberGold"] = it
            }

            upMicLimit?.let {
                params["upMicLimit"] = it.toString()
            }

            tagId?.let {
                params["tagId"] = it.toString()
            }

            // The same params go to roomUpdate when the current user owns the room and to
            // updateByAdmin otherwise, so both endpoints must accept this key set.
            return@withContext if (CapsuleDataService.meIsRoomOwner()) {
                apiService.roomUpdate(params)
            } else {
                apiService.updateByAdmin(params)
            }

        }
    }

    suspend fun updateRoomV2(
        title: String? = null,
        desc: String? = null,
        pwd: String? = null,
        pwdNull: Boolean? = null,
        roomTag: String? = null,
        tagId: Int? = null,
        bgID: String? = null,
        subType: Int? = null,
        type: Int? = null,
        gameUrl: String? = null,
        publicChatSwitch: Int? = null,
        giftEffectSwitch: Int? = null,
        giftCardSwitch: Int? = null,
        publicChatLimit: Int? = null,
        joinMemberGold: Int? = null,
        avatar: String? = null,
        upMicLimit: Int? = null
    ) = NetworkFlowUtil.executeCall {
        val params = mutableMapOf<String, String>()
        params["roomUid"] = CapsuleDataService.currentRoomInfo?.uid ?: ""

        title?.let {
            if (it.isNotEmpty()) {
                params["title"] = it
            }
        }
        desc?.let {
            if (it.isNotEmpty()) {
                params["roomDesc"] = it
            }
        }
        if (pwd?.isNotEmpty() == true) {
            params["roomPwd"] = pwd
        }

        roomTag?.let {
            if (it.isNotEmpty()) {
                params["roomTag"] = it
            }
        }

        bgID?.let {
            if (it.isNotEmpty()) {
                params["backPic"] = it
            }
        }
        avatar?.let {
            if (it.isNotEmpty()) {
                params["avatar"] = it
            }
        }

        gameUrl?.let {
            if (it.isNotEmpty()) {
                params["gameUrl"] = it
            }
        }


        // Runs after the pwd step on purpose: pwdNull = true overrides any pwd with an empty
        // roomPwd. Moving it earlier would let a non-empty pwd replace the clear.
        pwdNull?.let {
            if (it) {
                params["roomPwd"] = ""
            }
        }

        subType?.let {
            params["subType"] = it.toString()
        }
        type?.let {
            params["type"] = it.toString()
        }
        publicChatSwitch?.let {
            params["publicChatSwitch"] = it.toString()
        }
        giftEffectSwitch?.let {
            params["giftEffectSwitch"] = it.toString()
        }
        giftCardSwitch?.let {
            params["giftCardSwitch"] = it.toString()
        }
        publicChatLimit?.let {
            params["publicChatLimit"] = it.toString()
        }

        joinMemberGold?.let {
            params["joinMemberGold"] = it.toString()
        }

        upMicLimit?.let {
            params["upMicLimit"] = it.toString()
        }

        tagId?.let {
            params["tagId"] = it.toString()
        }

        // Picks the endpoint by ownership at call time: roomUpdate for the owner, updateByAdmin
        // for everyone else.
        val respData = if (CapsuleDataService.meIsRoomOwner()) {
            apiService.roomUpdate(params)
        } else {
            apiService.updateByAdmin(params)
        }
        respData
    }

    suspend fun getRoomRankList(
        uid:String,
        roomUid:String,
        dateType:Int,
        type:Int,
        pageNum:Int,
        pageSize:Int = 20
    ): List<RoomRankEntity> {
        return withContext(Dispatchers.IO) {
            // Unwraps apiData, so callers get only the list and never see the response code or
            // message.
            apiService.getRoomRankList(uid,roomUid,dateType,type,pageNum,pageSize).apiData
        }
    }

    suspend fun getCapsuleRedList(roomId: String) = NetworkFlowUtil.executeCall {
        apiService.getCapsuleRedList(roomId)
    }

    /**
     * 获取黑名单列表
     */
    suspend fun getBlackList(roomId: String, roomUid:String?, pageNum: Int): ApiResponse<List<CapBlackEntity>> {
        return withContext(Dispatchers.IO) {
            // The page size 20 comes before pageNum here, while getAdminList passes the page first
            // and the size second.
            apiService.getBlackList(roomId,roomUid, 20, pageNum)
        }
    }

    suspend fun fetchAdminUids(): ApiResponse<List<Int>> {
        return withContext(Dispatchers.IO) {
            // Both ids fall back to "0" when no room is current.
            val uid = CapsuleDataService.currentRoomInfo?.uid ?: "0"
            val roomId = CapsuleDataService.currentRoomInfo?.roomId ?: "0"
            apiService.getAdminUids(roomId, uid)
        }
    }

    suspend fun enterRoom(roomUid: String?): ApiResponse<CapsuleInfoEntity> {
        return withContext(Dispatchers.IO) {
            apiService.enterRoom(roomUid)
        }
    }

    suspend fun memberCheckJoin(roomId: String): ApiResponse<MemberJoinState> {
        return withContext(Dispatchers.IO) {
            apiService.memberCheckJoin(roomId)
        }
    }

    suspend fun fetchRoomIfo(roomUid: String): ApiResponse<CapsuleInfoEntity> {
        return withContext(Dispatchers.IO) {
            // The two trailing zeros are fixed arguments that no caller can change.
            apiService.fetchRoomIfo(roomUid,0,0)
        }
    }


    suspend fun fetchRoomTagList(): ApiResponse<List<CapsuleTagEntity>> {
        return withContext(Dispatchers.IO) {
            apiService.fetchRoomTagList()
        }
    }

    suspend fun memberLists(page: Int): ApiResponse<RoomMemberPageEntity> {
        return withContext(Dispatchers.IO) {
            apiService.memberLists(page)
        }
    }

    /**
     * 退出房间
     */
    suspend fun quitRoom(roomUid: String?) = withContext(Dispatchers.IO) {
        apiService.quitRoom(roomUid)
    }


    /**
     * This is the one call without executeCall or withContext, so it runs in the caller's context.
     * It fails with APIException(-1, ...) when the HTTP status isn't successful or the body code
     * isn't 200; a null body counts as a failure too.
     */
    suspend fun heartbeatSend(page: Int) {
        val response = apiService.heartbeatSend(page)

        if (!response.isSuccessful || response.body()?.code != 200) {
            throw APIException(-1, response.message() ?: "api error")
        }
    }

    suspend fun memberDel(uid: String): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            apiService.memberDel(uid)
        }
    }

    suspend fun applyCustomBg(picType: Int,picUrl:String)= NetworkFlowUtil.executeCall {
        val respData = apiService.applyCustomBg(picType,picUrl)
        respData
    }

    suspend fun memberCheckJoinWidthId(roomUid: String, uid: String) = NetworkFlowUtil.executeCall {
        apiService.memberCheckJoinWidthId(roomUid,uid)
    }

    suspend fun updateSwitchRedBag(type:Int) = NetworkFlowUtil.executeCall {
        apiService.updateSwitchRedBag(CapsuleDataService.roomId(),type)
    }

    /**
     * keyWords defaults to an empty string, but null may be passed and reaches the API as null.
     */
    suspend fun memberSearchLists(page: Int, keyWords: String? = "") = NetworkFlowUtil.executeCall {
        apiService.memberSearchLists(page,keyWords)
    }

    /**
     * 送礼
     */
    suspend fun sendGift(
        giftId: Int,
        targetUid: String,
        giftNum: Int,
        pin: String? = null,
        guidePath: String? = null
    ): ApiResponse<GiftTimEntity> {
        return withContext(Dispatchers.IO) {
            apiService.sendGift(giftId,targetUid,giftNum,pin,guidePath)
        }
    }


    /**
     * 发文字普通红包
     */
    suspend fun sendNormalRed(
        luckText: String,
        packetSize: String,
        packetType: String,
        payPassword: String,
        totalAmount: Int
    ) = NetworkFlowUtil.executeCall {
        apiService.sendNormalRed(luckText,packetSize,packetType,payPassword,totalAmount)
    }


    /**
     * 群发
     */
    suspend fun sendAllRoom(giftId: Int, pin: String, giftNum: Int): ApiResponse<GiftTimEntity> {
        return withContext(Dispatchers.IO) {
            apiService.sendAllRoom(giftId,pin,giftNum)
        }
    }

    suspend fun sendMultipleGifts(giftId: Int, pin: String, giftNum: Int, toUsers: String): ApiResponse<GiftTimEntity> {
        return withContext(Dispatchers.IO) {
            // toUsers is passed second and pin last, unlike the order of this method's parameters.
            apiService.sendMultipleGifts(giftId,toUsers,giftNum,pin)
        }
    }

    suspend fun sendTimeRed(
        luckText: String,
        payPassword: String,
        packetSize: String,
        packetType: String,
        receivePerson: String
    ) = NetworkFlowUtil.executeCall {
        apiService.sendTimeRed(luckText,payPassword,packetSize,packetType,receivePerson)
    }

    suspend fun sendRecord(packetType: Int, packetSize: Int): ApiResponse<List<RedRecordEntity>> {
        return withContext(Dispatchers.IO) {
            apiService.sendRecord(packetType, packetSize)
        }
    }

    suspend fun redConfig() = NetworkFlowUtil.executeCall {
        apiService.redConfig()
    }

    suspend fun receiveRedPack(email: String, packetSize: Int, packetType: Int, noncestr: String) = NetworkFlowUtil
        .executeCall {
            apiService.receiveRedPack(email,packetSize,packetType,noncestr)
        }

    /**
     * 获取房间搜索列表
     */
    suspend fun searchCapsule(pageNum: Int, key: String) = NetworkFlowUtil.executeCall {
        // Page size is fixed at 20 and comes between pageNum and key.
        apiService.searchCapsule(pageNum, 20, key)
    }

    suspend fun saveReport(
        tag: Int,
        Type: String,
        page: Int,
        url: String,
        text: String,
        updateId: String?
    ) = NetworkFlowUtil.executeCall {
        apiService.saveReport(tag,Type,page,url,text,updateId)
    }
}
