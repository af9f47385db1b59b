/*
 * Runs a chat room screen: enterRoom checks the area and loads the room info into view state,
 * fetchRoomInfoAfter stores a room and hands it to RoomInfoAfterFetch, and fetchMicInfoAfter fills
 * the mic tables and then, through loadMicInfoAfter, joins the room and sets up role, follow,
 * admin, online and mute state. Most room state lives in CapsuleDataService, and
 * CapsuleEventManager events carry results to the UI rather than this class keeping them. The
 * remaining methods each launch one repository flow and either write every emitted UIState into a
 * StateFlow or pass it to a collector object. Chat messages are re-filtered whenever the message
 * list or the selected tab changes.
 */
package com.nordalia.capsule.room

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nordalia.capsule.online.OnlineUserPagingSource
import com.nordalia.capsule.online.OnlineUserWithCarPagingSource
import com.nordalia.capsule.redpack.RedConfigEntity
import com.nordalia.capsule.redpack.RedReceiveEntity
import com.nordalia.capsule.ytbvideo.YtbVideoCheckUnlockEntity
import com.nordalia.common.api.ExceptionInfo
import com.nordalia.common.appContext
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.di.CommonRepository
import com.nordalia.common.entity.CapsuleRedList
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.setState
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleEnterMicEntity
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.CapsuleQueueEntity
import com.nordalia.entity.ChatRoomMessage
import com.nordalia.entity.TreasureChestEntity
import com.nordalia.manage.CapsuleHeartbeatManager
import com.nordalia.manage.RtcManager
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.tim.TimMsgSendService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.checkHasPermission

@HiltViewModel
class CapsuleVM @Inject constructor(
    internal val repo: CapsuleRepository,
    private val commonRepo: CommonRepository
) : BaseViewModel<CapsuleStates, CapsuleViewEvent>() {

    var lastUpdateOnlineNumTime: Long = 0L

    var redPackEntity: RedPackEntity? = null

    /**
     * Uid of the room that enterRoom opens; it must be set before enterRoom runs, because it is
     * compared with the current room's uid and with the signed-in user's id.
     */
    var roomUid: String = "0"

    /**
     * Sent as needCar with the entry message; it defaults to true and only updateHasEnterCarPlay
     * changes it, so a change takes effect only if made before sendEnterRoomMsg runs.
     */
    private val isEnterCarPlayFlow = MutableStateFlow(true)

    override val _viewStates: MutableLiveData<CapsuleStates> = MutableLiveData(CapsuleStates())

    /**
     * These flows start Empty and each holds the latest UIState from its matching repository call;
     * a repeated call overwrites the previous value.
     */
    val _redConfig: MutableStateFlow<UIState<RedConfigEntity>> = MutableStateFlow(UIState.Empty)

    val _sendNormalRed: MutableStateFlow<UIState<Any>> = MutableStateFlow(UIState.Empty)

    val _sendTimeRed: MutableStateFlow<UIState<Any>> = MutableStateFlow(UIState.Empty)

    val _receiveRedPackFlow: MutableStateFlow<UIState<RedReceiveEntity>> = MutableStateFlow(UIState.Empty)

    /**
     * Written only inside this module; observers read the read-only view.
     */
    internal val _capsuleRedFlow: MutableStateFlow<UIState<CapsuleRedList>> = MutableStateFlow(UIState.Empty)
    val capsuleRedFlow: StateFlow<UIState<CapsuleRedList>> = _capsuleRedFlow.asStateFlow()

    val treasureStateFlow: MutableStateFlow<UIState<TreasureChestEntity>> = MutableStateFlow(UIState.Empty)

    /**
     * Holds each UIState emitted by bonusPoolDraw in openBonusPoolChest.
     */
    val crossPKbonusPoolFlow: MutableStateFlow<UIState<Int>> = MutableStateFlow(UIState.Empty)

    /**
     * Starts on ALL; changeChatTab replaces it, and chatMessagesFlow recomputes from it.
     */
    private val _selectedChatTab = MutableStateFlow(CapsuleScreenMessageTab.ALL)
    val selectedChatTab: StateFlow<CapsuleScreenMessageTab> = _selectedChatTab.asStateFlow()

    // Room messages combined with the chat tab currently selected
    val chatMessagesFlow: StateFlow<List<ChatRoomMessage>> = combine(
        CapsuleDataService.messageOperate.allMessagesFlow,
        selectedChatTab
    ) { messages, tab ->
        ChatMessagesFilter()(messages, tab)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Written with each emission of repo.checkYtVideo in checkYtVideo.
     */
    internal val _checkYtvFlow: MutableStateFlow<UIState<YtbVideoCheckUnlockEntity>> = MutableStateFlow(UIState.Empty)
    val checkYtvFlow: StateFlow<UIState<YtbVideoCheckUnlockEntity>> = _checkYtvFlow.asStateFlow()

    /**
     * Callers must pass a mic list whose keys are numeric or "-1". A null list is treated as
     * empty, and the method suspends until loadMicInfoAfter finishes.
     */
    internal suspend fun fetchMicInfoAfter(entity: CapsuleInfoEntity, micEntity: CapsuleEnterMicEntity) {
        val list = micEntity.list ?: emptyList()
        CapsuleDataService.getMicNum()
        for (i in 0 until list.size) {
            val info = list[i]
            val key = info.key
            // Entries keyed "-1" hold no mic position
            if (key != null && key != "-1") {
                val value = info.value
                // toInt throws NumberFormatException on a non-numeric key, which aborts the rest
                // of the method. An entry with a null value still gets a queue slot, with null mic
                // info and member.
                CapsuleDataService.roomMicQueueMap.put(key.toInt(), CapsuleQueueEntity(value?.mic_info, value?.member))
                if (value != null) {
                    val account = value.member?.account
                    if (account != null) {
                        // Charm is keyed by account, so a repeated account overwrites the earlier
                        // entry. The position passed is the list index minus one: the entry at
                        // index 3 is reported as position 2, whatever its key is.
                        CapsuleDataService.micCharmMap.put(account, value.charmInfo)
                        CapsuleDataService.checkNeedUpdateCpInfo(
                            position = i - 1,
                            value = value.charmInfo
                        )
                    }
                }
            }
        }
        _viewStates.setState { copy(null, true) }
        if (LogTools.sOpenLog) {
            val message = "observeState: handleEnterMicInfo 111 _viewStates==$_viewStates"
            Log.i("TAG", LogTools.buildLog(message))
        }
        CapsuleDataService.mineMember = micEntity.member
        // A null charmOpen counts as 0, so only values above 1 turn charm on: 1 gives false and 2
        // gives true.
        CapsuleDataService.hasCharm = (entity.charmOpen ?: 0) > 1
        loadMicInfoAfter(entity, micEntity)
        // Only room type 7 fetches PK details; that fetch runs in its own coroutine and is not
        // awaited.
        if (entity.type == 7) {
            getPKingDetail()
        }
        isGetYtbVideoInfo()
    }

    private fun getPKingDetail() {
        viewModelScope.launch {
            repo.getPKingDetail().collect(PKingDetailCollector(this@CapsuleVM))
        }
    }

    /**
     * The order matters: the room is entered and the heartbeat started before the entry message
     * goes out, and the role is set before it is used to decide whether membership is checked.
     */
    private suspend fun loadMicInfoAfter(entity: CapsuleInfoEntity?, micEntity: CapsuleEnterMicEntity) {
        if (entity == null) return
        repo.enterRoom(entity.uid ?: "0")
        CapsuleHeartbeatManager.startHeartbeatForCapsule()
        sendEnterRoomMsg()
        // The role is 0 when the room uid equals the signed-in user's id, 1 when the entered
        // member is a manager, and 2 otherwise.
        if (entity.uid == UserInfoManager.fetchUserId()) {
            CapsuleDataService.mineRole = 0
        } else {
            CapsuleDataService.mineRole = if (micEntity.member?.isManager() == true) 1 else 2
            val followResult = repo.fetchSwapCollect(entity.uid ?: "0")
            CapsuleDataService.hasFollow = followResult.data
            CapsuleEventManager.onAction(CapsuleInfoEvent.RoomFollowState(CapsuleDataService.hasFollow))
            // The membership check runs only for role 2; hasJoinMember becomes true only when
            // joinSatus is exactly 1.
            if (CapsuleDataService.mineRole != 1) {
                val memberResult = repo.memberCheckJoin(entity.roomId ?: "0")
                if (LogTools.sOpenLog) {
                    val message = ":memberResult.data.joinStatus=" + memberResult.data.joinSatus + " "
                    Log.i("TAG", LogTools.buildLog(message))
                }
                CapsuleDataService.hasJoinMember = memberResult.data.joinSatus == 1
            }
        }
        CapsuleEventManager.onAction(CapsuleInfoEvent.RoomTotalFlow(entity.roomTotalFlow ?: 0L))
        val adminResult = repo.fetchAdminUids()
        // Clearing and then adding replaces the admin list rather than merging it with the
        // previous room's list.
        CapsuleDataService.roomManagerUids.clear()
        CapsuleDataService.roomManagerUids.addAll(adminResult.data)
        // This suspends until the online-member flow completes, so the music and mic events below
        // are sent after it finishes.
        onlineMemberV2()

        // This is computed after the admin list has been refreshed above.
        CapsuleEventManager.onAction(
            CapsuleInfoEvent.MusicShow(CapsuleDataService.isMeOnMic() && CapsuleDataService.meIsRoomAdminOrOwner())
        )
        CapsuleEventManager.onAction(CapsulePageEvent.LoadMicInfoAfter(true))
        val mineMic = CapsuleDataService.mineOnMicInfo()
        // If the user is on a mic and has record permission, the mic's muted state is applied to
        // RTC; a null mic state counts as muted. The bottom mic event is sent only when setMute
        // returns 0, and the method returns either way.
        if (mineMic?.roomMember != null && mineMic.roomMic != null &&
            checkHasPermission(appContext, "android.permission.RECORD_AUDIO")
        ) {
            val muted = mineMic.roomMic?.muted() ?: true
            if (RtcManager.setMute(muted, "loadMicInfoAfter") == 0) {
                val isMuted = mineMic.roomMic?.muted()
                val position = mineMic.roomMic!!.position
                CapsuleEventManager.onAction(
                    CapsuleMicEvent.MicBottomMicStates(isMuted, position, false, true, false)
                )
            }
            return
        }
        // A user who is not on any mic needs no further handling.
        if (mineMic?.roomMember == null || mineMic.roomMic == null) return
        // On a mic without record permission: leave the mic
        val position = mineMic.roomMic?.position ?: -1
        val account = mineMic.roomMember?.account ?: ""
        // The empty collect drives the down-mic flow to completion and discards its results.
        CapsuleDataService.singleCapsuleRepository.upOrDownMic(false, position, account, "loadMic").collect { }
    }

    /**
     * Records a visit of type 2 for the current room. Nothing is recorded when no room is loaded
     * or when the room uid is the user's own id.
     */
    private suspend fun saveFootPrint() {
        if (CapsuleDataService.currentRoomInfo == null) {
            Log.i("TAG", ": CapsuleDataService.currentRoomInfo == null")
            return
        }
        if (TextUtils.equals(CapsuleDataService.currentRoomUid, UserInfoManager.fetchUserId())) {
            return
        }
        repo.saveFootPrint(2, CapsuleDataService.currentRoomUid ?: "0").collect(SaveFootPrintCollector)
    }

    private fun sendEnterRoomMsg() {
        // The footprint is saved in the same coroutine, after the send call returns.
        starLaunch {
            // Custom group message announcing the room entry
            val custom = TimCustom(second = -104, data = "")
            TimMsgSendService.sendGroupCustomMessage(
                CapsuleDataService.currentRoomInfo?.timGroupId,
                custom,
                needAddMySelf = true,
                fetchCars = true,
                needCar = isEnterCarPlayFlow.value
            )
            saveFootPrint()
        }
    }

    fun changeChatTab(tab: CapsuleScreenMessageTab) {
        _selectedChatTab.value = tab
    }

    fun checkYtVideo() {
        viewModelScope.launch {
            repo.checkYtVideo().collect { _checkYtvFlow.value = it }
        }
    }

    /**
     * Missing uid, tagId or roomId values fall back to 0 before being turned into strings.
     */
    fun delCharm() {
        if (CapsuleDataService.currentRoomInfo == null) {
            return
        }
        viewModelScope.launch {
            val uid = (CapsuleDataService.currentRoomInfo?.uid ?: 0).toString()
            val tagId = (CapsuleDataService.currentRoomInfo?.tagId ?: 0).toString()
            val roomId = (CapsuleDataService.currentRoomInfo?.roomId ?: 0).toString()
            repo.delCharm(uid, tagId, roomId).collect(DelCharmCollector)
        }
    }

    /**
     * Every outcome, including exceptions, ends in an EnterRoomResult in view state. For example,
     * a failed area check stores that call's code and message, and a successful call with null
     * data stores code -200.
     */
    fun enterRoom() {
        starLaunch({ e: Exception ->
            val error = ExceptionInfo.fetchErrorEntity(e)
            _viewStates.setState {
                copy(EnterRoomResult(error.code, error.reqMsg ?: error.message ?: "enterRoom error"))
            }
        }) {
            // Entering the room that is already current does nothing; any other current room is
            // exited before the new one loads.
            if (roomUid == (CapsuleDataService.currentRoomInfo?.uid ?: 0)) {
                return@starLaunch
            }
            if (CapsuleDataService.currentRoomInfo?.uid != null) {
                CapsuleDataService.exitCapsule()
            }
            // The area check is skipped only when the room uid is the user's own id.
            if (roomUid != UserInfoManager.fetchUserId()) {
                val areaResult = commonRepo.checkSameArea(roomUid)
                if (!areaResult.successRes) {
                    _viewStates.setState { copy(EnterRoomResult(areaResult.code, areaResult.message)) }
                    return@starLaunch
                }
            }
            val response = repo.fetchRoomIfo(roomUid)
            if (!response.successRes) {
                _viewStates.setState { copy(EnterRoomResult(response.code, response.message)) }
                return@starLaunch
            }
            if (response.data == null) {
                _viewStates.setState { copy(EnterRoomResult(-200, "room info is not exits")) }
                return@starLaunch
            }
            val data = response.data
            _viewStates.setState { copy(EnterRoomResult(response.code, response.message, data)) }
        }
    }

    /**
     * The shared room fields are set before the coroutine starts, so they stay set even if
     * RoomInfoAfterFetch throws.
     */
    fun fetchRoomInfoAfter(roomInfo: CapsuleInfoEntity) {
        CapsuleDataService.currentRoomInfo = roomInfo
        CapsuleDataService.currentRoomUid = roomInfo.uid
        starLaunch({ e: Exception ->
            val error = ExceptionInfo.fetchErrorEntity(e)
            _viewStates.setState {
                copy(EnterRoomResult(error.code, error.reqMsg ?: error.message ?: "enterRoom error"))
            }
        }) {
            RoomInfoAfterFetch(roomInfo, this)()
        }
    }

    /**
     * The top and bottom margins are each 21% of the screen height; a height of 2400 px gives 504.
     * A missing game type defaults to "1".
     */
    fun fetchSocialGameUrl() {
        viewModelScope.launch {
            val socialGameType = CapsuleDataService.currentRoomInfo?.socialGameType ?: "1"
            val roomId = CapsuleDataService.currentRoomInfo?.roomId
            val safeTop = (screenHeight * 0.21).toInt()
            val safeBottom = (screenHeight * 0.21).toInt()
            val width = screenWidth
            val height = screenHeight
            repo.socialGame(
                roomId,
                top = safeTop,
                bottom = safeBottom,
                type = socialGameType,
                width = width,
                height = height
            ).collect(SocialGameUrlCollector)
        }
    }

    /**
     * Nothing is requested when appStoreCheckVersion returns true.
     */
    fun findTreasureReward(boxLevel: Int) {
        if (UserInfoManager.appStoreCheckVersion()) {
            return
        }
        viewModelScope.launch {
            repo.findTreasureReward(boxLevel).collect(TreasureRewardCollector(boxLevel, this@CapsuleVM))
        }
    }

    fun followCapsule() {
        if (CapsuleDataService.currentRoomInfo == null) {
            return
        }
        // This uses the same saveFootPrint call with type 1, where saveFootPrint uses type 2.
        viewModelScope.launch {
            repo.saveFootPrint(1, CapsuleDataService.currentRoomInfo!!.uid.toString()).collect(FollowCapsuleCollector)
        }
    }

    fun getCapsuleRedList() {
        val roomId = CapsuleDataService.roomId()
        // A room id of "-1" means there is no room, so no request is sent.
        if (roomId == "-1") {
            return
        }
        viewModelScope.launch {
            repo.getCapsuleRedList(roomId).collect { _capsuleRedFlow.value = it }
        }
    }

    /**
     * PagingConfig here means a page size of 20, a prefetch distance of 3, no placeholders and a
     * first load of 20. Each call builds a new Pager, cached in viewModelScope.
     */
    fun getOnlineData(): Flow<PagingData<CapsuleMemberEntity>> {
        return Pager(PagingConfig(20, 3, false, 20)) {
            OnlineUserPagingSource(repo)
        }.flow.cachedIn(viewModelScope)
    }

    fun getOnlineWithCarData(): Flow<PagingData<CapsuleMemberEntity>> {
        return Pager(PagingConfig(20, 3, false, 20)) {
            OnlineUserWithCarPagingSource(repo)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * A null room id sends no token request.
     */
    fun getRoomAgoraToken(roomId: String?) {
        if (roomId == null) {
            return
        }
        viewModelScope.launch {
            repo.getRoomAgoraToken(roomId).collect(RoomAgoraTokenCollector(roomId))
        }
    }

    fun isGetYtbVideoInfo() {
        // The video info is requested only when the room is in video mode.
        if (CapsuleDataService.isYtbVideoModel()) {
            viewModelScope.launch {
                repo.getCapsuleYtbVideoInfo().collect(YtbVideoInfoCollector)
            }
        }
    }

    /**
     * A missing room id or uid is sent as "0". The function suspends until the repository flow
     * completes.
     */
    suspend fun onlineMemberV2(isRefresh: Boolean? = null) {
        val currentRoomInfo = CapsuleDataService.currentRoomInfo
        val roomId = currentRoomInfo?.roomId ?: "0"
        val uid = currentRoomInfo?.uid ?: "0"
        repo.onlineMember(roomId, uid).collect(OnlineMemberCollector(this, isRefresh))
    }

    fun openBonusPoolChest(recordId: Int) {
        viewModelScope.launch {
            repo.bonusPoolDraw(recordId).collect { crossPKbonusPoolFlow.value = it }
        }
    }

    fun receiveRedPack(receiveId: String, redenvelopeId: Int, receiveType: Int, roomId: String) {
        viewModelScope.launch {
            repo.receiveRedPack(receiveId, redenvelopeId, receiveType, roomId).collect(ReceiveRedPackCollector(redenvelopeId, this@CapsuleVM))
        }
    }

    fun redConfig() {
        viewModelScope.launch {
            repo.redConfig().collect { _redConfig.value = it }
        }
    }

    /**
     * The online-member refresh runs in its own coroutine, so the video-info check below starts
     * without waiting for it.
     */
    fun requestWithMiniEnter() {
        viewModelScope.launch {
            onlineMemberV2()
        }
        isGetYtbVideoInfo()
    }

    fun sendNormalRed(sendUid: String, sendNum: String, goldNum: String, roomId: String, type: Int) {
        viewModelScope.launch {
            repo.sendNormalRed(sendUid, sendNum, goldNum, roomId, type).collect { _sendNormalRed.value = it }
        }
    }

    fun sendTimeRed(sendUid: String, sendNum: String, goldNum: String, roomId: String, minute: String) {
        viewModelScope.launch {
            repo.sendTimeRed(sendUid, sendNum, goldNum, roomId, minute).collect { _sendTimeRed.value = it }
        }
    }

    fun socialGameClose() {
        viewModelScope.launch {
            // Closing the social game is sent as a room update of type 3.
            repo.updateRoomV2(type = 3).collect(SocialGameCloseCollector(this@CapsuleVM))
        }
    }

    fun updateHasEnterCarPlay(value: Boolean) {
        isEnterCarPlayFlow.value = value
    }

    /**
     * Every parameter defaults to null, and only the values given are passed on; the result is
     * shown as a toast.
     */
    fun updateRoom(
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
    ) {
        starLaunch {
            repo.updateRoom(
                title, desc, pwd, pwdNull, roomTag, tagId, bgID, subType, type, gameUrl,
                publicChatSwitch, giftEffectSwitch, giftCardSwitch, publicChatLimit,
                joinMemberGold, avatar, upMicLimit
            ).showResultToast(true)
        }
    }
}
