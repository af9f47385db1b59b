/*
 * Builds request parameters for room-related server calls and hands them to the injected
 * CapsuleApi. Most methods wrap the call in NetworkFlowUtil.executeCall and return its Flow of
 * UIState; the rest switch to Dispatchers.IO and return the raw ApiResponse or its unwrapped data.
 * Room identity is read from CapsuleDataService (roomId(), roomUid(), currentRoomInfo) and the
 * user id from UserInfoManager, so many calls depend on which room is currently loaded. When
 * currentRoomInfo is null, many methods fall back to "0" or an empty string instead of failing
 * locally. List endpoints mostly request a fixed page size of 20.
 */
package com.nordalia.reposity

import android.text.TextUtils
import com.nordalia.capsule.music.MusicPlayManager
import com.nordalia.capsule.redpack.RedRecordEntity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleYoutubeEvent
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.api.APIException
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.di.NetworkFlowUtil
import com.nordalia.common.manager.RecordEventManager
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
 * Holds no state beyond apiService. Methods that need room or user context read it from shared
 * singletons each time they run, so two calls can target different rooms if CapsuleDataService
 * changes between them.
 */
class CapsuleRepository @Inject constructor(
    val apiService: CapsuleApi
) {
    suspend fun customBgList() = NetworkFlowUtil.executeCall {
        apiService.customBgList()
    }

    /**
     * Reports the playback position of a video along with user and room ids. progress is truncated
     * toward zero, so 12.9f goes out as "12". duration goes through a string template unchanged,
     * and sync is always "1".
     */
    suspend fun updateInfoYtbVideo(
        entity: YtbVideoEntity,
        progress: Float,
        playerState: String
    ) = NetworkFlowUtil.executeCall {
        val params = mutableMapOf<String, String>()
        params["uid"] = UserInfoManager.fetchUserId()
        params["roomId"] = CapsuleDataService.roomId()
        params["videoId"] = entity.videoId.toString()
        params["progress"] = progress.toInt().toString() + ""
        params["sync"] = "1"
        params["playerState"] = playerState
        params["duration"] = "${entity.duration}"
        apiService.updateInfoYtbVideo(params)
    }

    suspend fun delCustomBg(id: Int, roomId: String) = NetworkFlowUtil.executeCall {
        apiService.delCustomBg(id, roomId)
    }

    suspend fun fetchGiftList() = NetworkFlowUtil.executeCall {
        apiService.fetchGiftList()
    }

    /**
     * Sends the fixed arguments 20 and 1 in the order micThemeList takes them, so callers cannot
     * page through themes.
     */
    suspend fun micThemeList() = NetworkFlowUtil.executeCall {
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
     * This returns the raw response, not a Flow. musicName defaults to an empty string, but callers
     * may still pass null.
     */
    suspend fun sysMusicList(pageNum: Int, musicName: String? = "") = withContext(Dispatchers.IO) {
        val params = mutableMapOf<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        // TextUtils.isEmpty is true for both null and "", so the !! only runs on a non-empty name.
        // A blank or null search sends only pageNum and pageSize.
        if (!TextUtils.isEmpty(musicName)) params["musicName"] = musicName!!
        return@withContext apiService.sysMusicList(params)
    }

    /**
     * Returns the ApiResponse directly on Dispatchers.IO rather than a Flow. The page size is
     * fixed at 20, and roomUid is passed through even when null.
     */
    suspend fun getAdminList(roomId: String,roomUid: String?, pagiNum: Int) = withContext(Dispatchers.IO) {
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
        // CapsuleApi takes these positionally as roomId, width, height, top, bottom, left, right,
        // type, which is not this method's parameter order. Keep this mapping when editing either
        // list. width, height, left and right default to null and go through as null when omitted.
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

    /**
     * Both the room id and the room uid come from CapsuleDataService at call time, with pages of
     * 20.
     */
    suspend fun fetchRoomMembers(pageNum: Int) = withContext(Dispatchers.IO) {
        apiService.fetchRoomMembers(CapsuleDataService.roomId(), CapsuleDataService.roomUid(), pageNum, 20)
    }

    /**
     * The room id is read from CapsuleDataService when the call block runs, and boxLevel is passed
     * unchanged; receiveTreasureReward below follows the same shape.
     */
    suspend fun findTreasureReward(boxLevel: Int) = NetworkFlowUtil.executeCall {
        apiService.findTreasureReward(CapsuleDataService.roomId(), boxLevel)
    }

    suspend fun receiveTreasureReward(boxLevel: Int) = NetworkFlowUtil.executeCall {
        apiService.receiveTreasureReward(CapsuleDataService.roomId(), boxLevel)
    }

    suspend fun getRoomAgoraToken(roomId: String?) = NetworkFlowUtil.executeCall {
        apiService.getRoomAgoraToken(roomId)
    }

    /**
     * mute true is sent as 1 and false as 0. The room uid falls back to "0" when no room info is
     * loaded.
     */
    suspend fun updateMicOpen(mute: Boolean): Flow<UIState<String>> = NetworkFlowUtil.executeCall {
        apiService.updateMicOpen(
            if (mute) 1 else 0,
            CapsuleDataService.currentRoomInfo?.uid ?: "0"
        )
    }

    /**
     * The map values are built from numbers with a fixed pageSize of 20, and the whole ApiResponse
     * is returned instead of a Flow.
     */
    suspend fun capsuleRankList(type: Int, dataType: Int, pageNum: Int, roomUid: String): ApiResponse<List<RankEntity>> {
        return withContext(Dispatchers.IO) {
            val m = mutableMapOf<String, String>()
            m["type"] = type.toString().trim()
            m["dataType"] = dataType.toString().trim()
            m["pageNum"] = pageNum.toString().trim()
            m["roomUid"] = roomUid.toString()
            m["pageSize"] = 20.toString().trim()
            apiService.capsuleRankList(m)
        }
    }

    suspend fun fetchRoomMembersWithCar(pageNum: Int): ApiResponse<CapOnlineEntity> {
        return withContext(Dispatchers.IO) {
            apiService.fetchRoomMembersWithCar(CapsuleDataService.roomId(), CapsuleDataService.roomUid(), pageNum, 20)
        }
    }

    /**
     * All three ids come from the caller rather than CapsuleDataService, so this can address a
     * room other than the current one.
     */
    suspend fun delCharm(roomUid: String, tagId: String, roomId: String) = NetworkFlowUtil.executeCall {
        apiService.delCharm(mutableMapOf<String, String>().apply {
            put("roomUid", roomUid)
            put("tagId", tagId)
            put("roomId", roomId)
        })
    }

    /**
     * tagId comes from currentRoomInfo and is passed as null when no room info is loaded.
     */
    suspend fun updateCharmOpen(charmOpen: Int) = NetworkFlowUtil.executeCall {
        apiService.updateCharmOpen(
            CapsuleDataService.roomId(),
            charmOpen,
            CapsuleDataService.currentRoomInfo?.tagId
        )
    }

    /**
     * With no current room, the id becomes the string "0", so the request is still sent.
     */
    suspend fun memberJoin(): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>()
            params["roomId"] = (CapsuleDataService.currentRoomInfo?.roomId ?: 0).toString()
            apiService.memberJoin(params)
        }
    }

    /**
     * Mirrors memberJoin, including the "0" fallback for a missing room.
     */
    suspend fun memberExit(): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>()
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


    /**
     * Passes roomUid before roomId to the API, the reverse of this method's own parameter order,
     * so callers must supply them by these names.
     */
    suspend fun getRoomMicInfo(roomId: String, roomUid: String): ApiResponse<CapsuleEnterMicEntity> {
        return withContext(Dispatchers.IO) {
            apiService.getRoomMicInfo(roomUid, roomId)
        }
    }

    /**
     * Here too the order flips: roomId then type reach gameList, the opposite of this signature.
     */
    suspend fun fetchGameList(type: Int, roomId: String): ApiResponse<List<GameEntity>> {
        return withContext(Dispatchers.IO) {
            apiService.gameList(roomId, type)
        }
    }

    /**
     * 设置管理
     */
    suspend fun roomMemberUpdate(
        isManage: Boolean,
        memberUid: String,
        formType: String
    ) = NetworkFlowUtil.executeCall {
        // isManage true sends role "2" and false sends "3". roomId falls back to "0" when no room
        // info is loaded.
        apiService.roomMemberUpdate(mutableMapOf<String, String>().apply {
            this["roomId"] = "${CapsuleDataService.currentRoomInfo?.roomId ?: 0}"
            this["role"] = if (isManage) "2" else "3"
            this["memberUid"] = memberUid
            this["formType"] = formType
        })
    }

    /**
     * 操作黑名单：添加或移除用户
     * @param isAdd 是否添加到黑名单，true为添加，false为移除
     * @param blackListAcid 目标用户
     * @param blockPeriods 封禁时长类型(可选，仅添加时使用)
     * @return 操作结果
     */
    suspend fun opBlackList(isAdd: Boolean, blackListAcid: String, blockPeriods: Int? = null) = NetworkFlowUtil.executeCall {
        // 获取当前房间信息
        val adminUid = CapsuleDataService.currentRoomInfo?.uid ?: "0"
        // Both ids fall back to "0", so the request is built even when currentRoomInfo is null.
        val roomId = CapsuleDataService.currentRoomInfo?.roomId ?: "0"
        if (isAdd) {
            apiService.addToBlackList(adminUid, roomId, blackListAcid, blockPeriods)
        } else {
            // blockPeriods is only sent when adding. Removal ignores it.
            apiService.removeFromBlackList(adminUid, roomId, blackListAcid)
        }
    }

    suspend fun roomLockPosOrMic(lockPos: Boolean, position: Int, state: Int) = NetworkFlowUtil.executeCall {
        // uid is passed as null when no room info is loaded. position and state go unchanged to
        // whichever endpoint lockPos selects.
        val uid = CapsuleDataService.currentRoomInfo?.uid
        if (lockPos) { // lock the mic position
            apiService.lockMicPosition(position, state, uid)
        } else { // ban the mic
            apiService.banMic(position, state, uid)
        }
    }

    /**
     * 设置/取消房间管理员
     * @param account 被操作用户
     * @param isAdd 是否添加管理员
     * @return 操作结果
     */
    suspend fun markChatRoomManager(account: String?, isAdd: Boolean) = NetworkFlowUtil.executeCall {
        // 获取当前房间信息
        val memberUid = CapsuleDataService.currentRoomInfo?.uid
        // memberUid here is the current room's uid, not the user being changed; that user is
        // account, which may be null.
        val serverRoomId = CapsuleDataService.currentRoomInfo?.roomId
        if (isAdd){
            apiService.addAdmin(serverRoomId, memberUid, account)
        }else{
            apiService.removeAdmin(serverRoomId, memberUid, account)
        }
    }

    /**
     * 踢出房间
     */
    suspend fun roomKitOut(targetUid: String?) = NetworkFlowUtil.executeCall {
        // Reads currentRoomInfo once so roomId and uid come from the same object even if the
        // shared value is replaced meanwhile. Both fall back to "0".
        val currentRoomInfo = CapsuleDataService.currentRoomInfo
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
        upMic: Boolean,
        position: Int,
        micUid: String,
        fromType: String
    ): Flow<UIState<String>> {
        // These steps sit in the method body, outside the executeCall block, so they happen even
        // if the request later fails. Music is paused when going down, and the log entry is
        // written for both directions. The room ids are also captured here rather than inside the
        // block.
        if (!upMic) MusicPlayManager.pauseMusic()
        val houseUid = CapsuleDataService.currentRoomInfo?.uid ?: "0"
        val userId = UserInfoManager.fetchUserId()
        val houseId = CapsuleDataService.currentRoomInfo?.roomId ?: "0"
        // The log text is the event name, a comma, then fromType; for example, a down call with
        // fromType x logs c_mic_close,fromType=x.
        RecordEventManager.recordLog("${if (upMic) "c_mic_open" else "c_mic_close"},fromType=$fromType")
        return NetworkFlowUtil.executeCall {
            if (upMic) {
                apiService.upMic(position = position, roomUid = houseUid, operateUid = userId, micUid = micUid, roomId = houseId)
            } else {
                apiService.downMic(position = position, roomUid = houseUid, operateUid = userId, micUid = micUid, roomId = houseId)
            }
        }
    }

    /**
     * The own room comes from CapsuleDataService, while the target room and recordId come from the
     * caller; recordId is sent as a decimal string.
     */
    suspend fun acceptInviteCrossPK(targetRoomId: String, recordId: Int) = NetworkFlowUtil.executeCall {
        val m = mutableMapOf<String, String>()
        m["roomId"] = CapsuleDataService.roomId()
        m["targetRoomId"] = targetRoomId
        m["recordId"] = recordId.toString()
        apiService.acceptInviteCrossPK(m)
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
        apiService.delHistoryYtbVideo(
            UserInfoManager.fetchUserId(),
            CapsuleDataService.roomId(),
            videoId
        )
    }

    /**
     * Sends the same roomId, targetRoomId and recordId trio as acceptInviteCrossPK, plus the
     * caller's status as a string.
     */
    suspend fun refuseInviteCrossPK(targetRoomId: String, recordId: Int, status: Int) = NetworkFlowUtil.executeCall {
        apiService.refuseInviteCrossPK(mutableMapOf<String, String>().apply {
            this["roomId"] = CapsuleDataService.roomId()
            this["targetRoomId"] = targetRoomId
            this["recordId"] = recordId.toString()
            this["status"] = status.toString()
        })
    }

    suspend fun onlineMember(roomId: String, roomUid: String) = NetworkFlowUtil.executeCall {
        apiService.onlineMember(roomId, roomUid)
    }

    /**
     * 热门推荐的跨房PK房间列表接口
     */
    suspend fun getCrossPKHotRooms(page: Int) = NetworkFlowUtil.executeCall {
        // The page number is sent under both pageNum and pageNo with a fixed pageSize of 20; for
        // example, page 3 gives pageNum=3 and pageNo=3.
        val runCatching = mutableMapOf<String, String>().apply {
            put("pageNum", page.toString())
            put("pageNo", page.toString())
            put("pageSize", "20")
        }
        apiService.getCrossPKHotRooms(runCatching)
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
    suspend fun getCrossPKSupports(page: Int, recordId: Int) = NetworkFlowUtil.executeCall {
        // Pages of 20 for the current room's side of the given PK record.
        val m = mutableMapOf<String, String>()
        m["pageNum"] = page.toString()
        m["pageSize"] = 20.toString()
        m["roomId"] = CapsuleDataService.roomId()
        m["recordId"] = recordId.toString()
        apiService.getCrossPKSupports(m)
    }

    suspend fun getCrossPKDetail(recordId: Int) = NetworkFlowUtil.executeCall {
        apiService.getCrossPKDetail(recordId)
    }

    suspend fun getCrossPKDuration() = NetworkFlowUtil.executeCall {
        apiService.getCrossPKDuration()
    }

    suspend fun getCrossPKRecords(preId: Int?) = NetworkFlowUtil.executeCall {
        val m = mutableMapOf<String, String>()
        m["roomId"] = CapsuleDataService.roomId()
        m["pageSize"] = 20.toString()
        // When preId is null the key is left out entirely rather than sent empty.
        if (preId != null)
            m["preId"] = preId.toString()
        apiService.getCrossPKRecords(m)
    }

    suspend fun getPKingDetail() = NetworkFlowUtil.executeCall {
        apiService.getPKingDetail(CapsuleDataService.roomId())
    }

    suspend fun bonusPoolDraw(recordId: Int) = NetworkFlowUtil.executeCall {
        apiService.bonusPoolDraw(recordId)
    }

    /**
     * duration arrives in minutes and bonusPoolRatio as a percentage string.
     */
    suspend fun inviteCrossPK(targetRoomId: String, bonusPoolRatio: String, duration: Int) = NetworkFlowUtil.executeCall {
        val m = mutableMapOf<String, String>()
        m["roomId"] = CapsuleDataService.roomId()
        m["targetRoomId"] = targetRoomId
        m["duration"] = "${duration * 60}" // 从 分 转 秒
        m["bonusPoolRatio"] = "${bonusPoolRatio.toDouble() * 1.0 / 100}"
        apiService.inviteCrossPK(m)
    }

    /**
     * Pages of 20 from the current user's and room's video history.
     */
    suspend fun historyYtbVideo(pageNum: Int) = NetworkFlowUtil.executeCall {
        apiService.historyYtbVideo(
            UserInfoManager.fetchUserId(),
            CapsuleDataService.roomId(),
            pageNum,
            20
        )
    }


    /**
     * 打开或切换YouTube视频：当前无视频时打开，否则切换
     * @param entity 视频信息
     */
    suspend fun openOrChangeYtbVideo(entity: YtbVideoEntity): Flow<UIState<Any>> {
        return NetworkFlowUtil.executeCall {
            val map = mutableMapOf(
                "uid" to UserInfoManager.fetchUserId(),
                "roomId" to CapsuleDataService.roomId(),
                "videoId" to entity.videoId.toString(),
                "title" to entity.title.toString(),
                "thumbnailUrl" to entity.thumbnailUrl.toString(),
                "duration" to entity.duration.toString()
            )
            // The status flow is read when this block runs. Only the exact YoutubeEmpty state
            // selects openYtbVideo; every other event type goes to changeYtbVideo with the same
            // map.
            if (CapsuleDataService.ytbVideoStatusFlow.value !is CapsuleYoutubeEvent.YoutubeEmpty) {
                apiService.changeYtbVideo(map)
            }else{
                apiService.openYtbVideo(map)
            }
        }
    }

    suspend fun unlockYtbVideo() = NetworkFlowUtil.executeCall {
        apiService.unlockYtbVideo(
            UserInfoManager.fetchUserId()
        )
    }

    suspend fun createCapsule(
        avatar: String?,
        title: String?,
        announcement: String?,
        tagId: Int?,
        roomTagName: String?,
        bgId: String?
    ): ApiResponse<CapsuleInfoEntity> {
        return withContext(Dispatchers.IO) {
            val m = mutableMapOf<String, String>()
            // Nullable arguments go through toString, so a null avatar, title, announcement or
            // roomTagName is sent as the text "null", and a null tagId likewise. Only bgId is left
            // out when null or empty.
            m["avatar"] = avatar.toString().trim()
            m["title"] = title.toString().trim()
            m["roomDesc"] = announcement.toString().trim()
            m["tagId"] = tagId.toString()
            m["roomTag"] = roomTagName.toString().trim()
            if (!TextUtils.isEmpty(bgId))
                m["backPic"] = bgId!!
            apiService.createCapsule(m)
        }
    }

    suspend fun saveFootPrint(type:Int,roomUid: String) = NetworkFlowUtil.executeCall {
        apiService.saveFootPrint(type,roomUid)
    }

    /**
     * Kept alongside updateRoomV2, which builds the same map but returns a Flow and takes
     * joinMemberGold as an Int.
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
            // roomUid falls back to an empty string when no room info is loaded.
            params["roomUid"] = CapsuleDataService.currentRoomInfo?.uid ?: ""

            // Text fields are added only when non-null and non-empty, so passing "" cannot clear a
            // title, description, tag, background, avatar or game url.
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


            // This runs after the pwd step, so pwdNull=true wins: pwd "1234" with pwdNull true
            // sends roomPwd as an empty string. It is the only path that sends an empty password.
            pwdNull?.let {
                if (it) {
                    params["roomPwd"] = ""
                }
            }

            // Numeric fields are sent whenever non-null, including 0, so 0 is a real value here
            // and differs from leaving the argument out.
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

            // Owner status picks the endpoint: the room owner uses roomUpdate, and anyone else
            // uses updateByAdmin with the identical map.
            return@withContext if (CapsuleDataService.meIsRoomOwner()) {
                apiService.roomUpdate(params)
            } else {
                apiService.updateByAdmin(params)
            }

        }
    }

    /**
     * Applies the same field rules as updateRoom but returns the executeCall Flow. joinMemberGold
     * is an Int here, so 0 is sent as "0".
     */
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


        // As in updateRoom, this must stay after the pwd step so that an explicit clear overrides
        // a supplied password.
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

        // meIsRoomOwner is checked inside the block, at the moment the request is built, not when
        // updateRoomV2 is called.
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
        // pageSize defaults to 20 but can be overridden per call.
        return withContext(Dispatchers.IO) {
            // Unwraps APIData, so callers get only the list and never see the response code or
            // message.
            apiService.getRoomRankList(uid,roomUid,dateType,type,pageNum,pageSize).APIData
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
            apiService.getBlackList(roomId,roomUid, 20, pageNum)
        }
    }

    /**
     * Admin uids come back as integers. The room id and uid fall back to "0" without room info.
     */
    suspend fun fetchAdminUids(): ApiResponse<List<Int>> {
        return withContext(Dispatchers.IO) {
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

    /**
     * The two trailing arguments are always 0.
     */
    suspend fun fetchRoomIfo(roomUid: String): ApiResponse<CapsuleInfoEntity> {
        return withContext(Dispatchers.IO) {
            apiService.fetchRoomIfo(roomUid,0,0)
        }
    }


    suspend fun fetchRoomTagList(): ApiResponse<List<CapsuleTagEntity>> {
        return withContext(Dispatchers.IO) {
            apiService.fetchRoomTagList()
        }
    }

    /**
     * 成员列表
     * @param pageNum 页码
     * @return 成员列表
     */
    suspend fun memberLists(pageNum: Int): ApiResponse<RoomMemberPageEntity> {
        return withContext(Dispatchers.IO) {
            val map =  mutableMapOf(
                "pageNum" to pageNum.toString(),
                "pageSize" to "20"
            )
            // The room id falls back to 0 and is stringified, so no room sends "0" alongside a
            // page size of 20.
            val roomId = CapsuleDataService.currentRoomInfo?.roomId ?: 0
            map["roomId"] = roomId.toString()
            apiService.memberListV2(map)
        }
    }

    /**
     * 退出房间
     */
    suspend fun quitRoom(roomUid: String?) = withContext(Dispatchers.IO) {
        apiService.quitRoom(roomUid)
    }


    /**
     * Calls the API without switching to Dispatchers.IO, so it runs on the caller's context. It
     * succeeds only when the HTTP response is successful and the body code is 200; a null body
     * also fails. Failure throws APIException with code -1 and the HTTP message, or "api error"
     * when that is null.
     */
    suspend fun heartbeatSend(page: Int) {
        val response = apiService.heartbeatSend(page)

        if (!response.isSuccessful || response.body()?.code != 200) {
            throw APIException(-1, response.message() ?: "api error")
        }
    }

    /**
     * 删除房间成员
     * @param targetUid 目标用户ID
     * @return 删除操作结果
     */
    suspend fun memberDel(targetUid: String): ApiResponse<String> {
        return withContext(Dispatchers.IO) {
            // The room id falls back to 0 and is stringified before it goes into the map.
            val roomId = CapsuleDataService.currentRoomInfo?.roomId ?:0
            val map = mutableMapOf(
                "roomId" to roomId.toString(),
                "memberUid" to targetUid
            )
            apiService.memberDel(map)
        }
    }

    suspend fun applyCustomBg(picType: Int,picUrl:String)= NetworkFlowUtil.executeCall {
        val respData = apiService.applyCustomBg(picType,picUrl)
        respData
    }

    /**
     * 查询房间成员是否已加入
     * @param roomId 房间ID
     * @param targetUid 目标用户ID
     * @return 成员是否已加入房间
     */
    suspend fun memberCheckJoinWidthId(roomId: String, targetUid: String) = NetworkFlowUtil.executeCall {
        mutableMapOf(
            "roomId" to roomId,
            "targetUid" to targetUid
        ).let {
            apiService.memberCheckJoinWidthId(it)
        }
    }

    suspend fun updateSwitchRedBag(type:Int) = NetworkFlowUtil.executeCall {
        apiService.updateSwitchRedBag(CapsuleDataService.roomId(),type)
    }

    /**
     * 成员搜索列表
     * @param pageNum 页码
     * @param key 搜索关键词
     * @return 成员搜索结果列表
     */
    suspend fun memberSearchLists(pageNum: Int, key: String? = "") = NetworkFlowUtil.executeCall {
        val map =  mutableMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to "20"
        )
        // The room id is taken the same way as in memberLists, so a missing room is sent as "0".
        val roomId = CapsuleDataService.currentRoomInfo?.roomId ?:0
        map["roomId"] = roomId.toString()
        map["key"] = key!!
        apiService.memberSearch(map)
    }

    /**
     * 送礼
     */
    suspend fun sendGift(
        giftId: Int,
        targetUid: String,
        giftNum: Int,
        roomUid: String? = null,
        momentsId: String? = null
    ): ApiResponse<GiftTimEntity> {
        return withContext(Dispatchers.IO) {
            val map = mutableMapOf("giftId" to "$giftId", "targetUid" to "$targetUid", "giftNum" to "$giftNum")
            // roomUid present marks the gift as type "1". A non-empty momentsId then sets type
            // "5", and since it is written second it wins: both given send type "5" with both
            // keys. Neither given sends no type key.
            if (roomUid != null) {
                map["roomUid"] = "$roomUid"
                map["type"] = "1"
            }
            if (!TextUtils.isEmpty(momentsId)){
                map["momentsId"] = "$momentsId"
                map["type"] = "5"
            }
            apiService.sendGift(map)
        }
    }


    /**
     * 普通红包
     * [sendNum]送出红包个数
     * [goldNum]红包总金额
     * [type]红包类型
     */
    suspend fun sendNormalRed(
        sendUid: String,
        sendNum: String,
        goldNum: String,
        roomId: String,
        type: Int
    ) = NetworkFlowUtil.executeCall {
        val params = mutableMapOf<String, String>()
        params["sendUid"] = sendUid
        params["sendNum"] = sendNum
        params["goldNum"] = goldNum
        params["roomId"] = roomId
        params["type"] = type.toString()
        // remark is the same fixed value on every request, while type comes from the caller.
        params["remark"] = "aa"
        apiService.sendNormalRed(params)
    }


    /**
     * 群发
     */
    suspend fun sendAllRoom(giftId: Int, roomUid: String, giftNum: Int): ApiResponse<GiftTimEntity> {
        return withContext(Dispatchers.IO) {
            // Sends to the whole room with no target list; the map is read-only, since nothing is
            // added after it is built.
            val map = mapOf("giftId" to "$giftId", "roomUid" to "$roomUid", "giftNum" to "$giftNum")
            apiService.giftSendAllRoom(map)
        }
    }

    suspend fun sendMultipleGifts(giftId: Int, roomUid: String, giftNum: Int, targetUids: String): ApiResponse<GiftTimEntity> {
        return withContext(Dispatchers.IO) {
            // targetUids is forwarded as one string, in whatever joined form the caller prepared.
            val map = mutableMapOf("giftId" to "$giftId", "roomUid" to "$roomUid", "giftNum" to "$giftNum")
            map["targetUids"] = targetUids
            apiService.sendMultipleGifts(map)
        }
    }

    /**
     * 定时红包
     * [sendNum]送出红包个数
     * [goldNum]红包总金额
     * [minute]定时红包分钟数
     */
    suspend fun sendTimeRed(
        sendUid: String,
        sendNum: String,
        goldNum: String,
        roomId: String,
        minute: String
    ) = NetworkFlowUtil.executeCall {
        val params = mutableMapOf<String, String>()
        params["sendUid"] = sendUid
        params["sendNum"] = sendNum
        params["goldNum"] = goldNum
        params["roomId"] = roomId
        // type is fixed to "3" here, unlike sendNormalRed where the caller chooses it. minute is
        // forwarded as given.
        params["type"] = "3"
        params["remark"] = "aa"
        params["minute"] = minute
        apiService.sendTimeRed(params)
    }

    /**
     * 发送/接收记录
     * [type] 1 发送记录，其他 接收记录
     * [pageNum] 页码
     */
    suspend fun sendRecord(pageNum: Int, type: Int): ApiResponse<List<RedRecordEntity>> {
        return withContext(Dispatchers.IO) {
            // Both endpoints take the page size first (20) and the page number second.
            if (type == 1) {
                apiService.sendRecord(20, pageNum)
            } else {
                apiService.receiveRecord(20, pageNum)
            }
        }
    }

    suspend fun redConfig() = NetworkFlowUtil.executeCall {
        apiService.redConfig()
    }

    suspend fun receiveRedPack(receiveId: String, redenvelopeId: Int, receiveType: Int, roomId: String) = NetworkFlowUtil
        .executeCall {
            // redenvelopeId and receiveType are sent as decimal strings, and the ids from the
            // caller go through as given.
            apiService.receiveRedPack(mutableMapOf<String, String>().apply {
                this["receiveId"] = receiveId
                this["redenvelopeId"] = redenvelopeId.toString()
                this["receiveType"] = receiveType.toString()
                this["roomId"] = roomId
            })
        }

    /**
     * 获取房间搜索列表
     */
    suspend fun searchCapsule(pageNum: Int, key: String) = NetworkFlowUtil.executeCall {
        // The page size of 20 sits between the page number and the key in the API call.
        apiService.searchCapsule(pageNum, 20, key)
    }

    suspend fun saveReport(
        reportType: Int,
        content: String,
        type: Int,
        reportUid: String,
        imgArray: String,
        busId: String?
    ) = NetworkFlowUtil.executeCall {
        // reportType, type and reportUid are always sent. content and imgArray are dropped when
        // empty, and busId only when null.
        val params = mapOf<String, String>().toMutableMap().apply {
            this["reportType"] = reportType.toString()
            this["type"] = type.toString()
            this["reportUid"] = reportUid
            if (!content.isEmpty()) this["content"] = content
            if (!imgArray.isEmpty()) this["imgArray"] = imgArray
            busId?.let { this["busId"] = it.toString() }
        }
        apiService.saveReport(params)
    }
}
