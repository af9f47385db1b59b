/*
 * Holds the process-wide state of the room the user is currently in: room info, seat maps, manager
 * ids, own member data, cp and charm data, effect flags and the reward queue. Role checks compare
 * the signed-in user id with currentRoomInfo.uid and roomManagerUids. Seat lookups scan
 * roomMicQueueMap, or the cross PK map, by account. The suspend helpers call the lazily built
 * repository and collect its flows. exitCapsule captures the room ids, starts the network and
 * group exit in the background, stops heartbeat and audio, then clears most fields, so it must run
 * before another room's data is loaded.
 */
package com.nordalia.capsule.room

import android.graphics.Point
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray

import com.nordalia.capsule.gift.luck.LuckyQueueManager
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.utils.LogTools
import com.nordalia.di.getSingletonCapsuleRepository
import com.nordalia.entity.CapsuleCharmEntity
import com.nordalia.entity.CapsuleCpMicEntity
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.CapsuleQueueEntity
import com.nordalia.entity.GameEntity
import com.nordalia.entity.TCOpenRewardEntity
import com.nordalia.manage.CapsuleHeartbeatManager
import com.nordalia.manage.RtcManager
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.tim.TimGroupManager
import com.nordalia.tim.TimMsgSendService

import toast.shortToast

import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

object CapsuleDataService {

    // 房间信息，房主信息，我的信息，ytb信息，礼物等数据都集中Service管理
    //当前房间资料
    var currentRoomUid: String?=null
    /**
     * A null value means no room is entered. Role checks, effect switches and
     * checkNeedUpdateCpInfo all fall back or stop early on null.
     */
    var currentRoomInfo: CapsuleInfoEntity? = null

    //麦位点位置信息
    var micPointMap  = SparseArray<Point>()
    //麦位信息 资料
    var roomMicQueueMap = SparseArray<CapsuleQueueEntity>()

    //房主资料
    var roomCreateMember: CapsuleMemberEntity? = null

    /**
     * exitCapsule empties it by passing an empty list to updateAll.
     */
    val capsuleOnlineManager = CapsuleOnlineManager()

    //本次在线数
    var onlineNum: Int = 0
    var gameList: List<GameEntity>? = null

    //纯我的数据
    var mineMember: CapsuleMemberEntity? = null
    /**
     * Holds numeric ids. isRoomAdmin matches them against account strings by their string form.
     */
    var roomManagerUids: MutableList<Int> = mutableListOf()

    // 2 = normal member
    var mineRole: Int = 2


    //魅力资料
    var micCharmMap: MutableMap<String, CapsuleCharmEntity?> = mutableMapOf()

    //cp麦数据
    var seatCpInfoMap: MutableMap<Int,CapsuleCpMicEntity?> = mutableMapOf()

    //是否有魅力值数据
    var hasCharm: Boolean = false

    /**
     * This flag and hasJoinMember are reset to false in exitCapsule.
     */
    var hasFollow: Boolean = false
    var hasJoinMember: Boolean = false

    //宝箱队列
    val treasureQueue = LinkedBlockingQueue<TCOpenRewardEntity>()

    /**
     * Supplies the cross PK seat map, the PK info flow and the camp check. exitCapsule resets it
     * only while the room type is 7.
     */
    val crossPKModuleInstance = CrossPKModule()

    /**
     * Its messages are cleared on every exitCapsule.
     */
    val messageOperate=CapsuleMessageOperate()


    //当前状态流
    val ytbVideoStatusFlow = MutableStateFlow<CapsuleYoutubeEvent>(CapsuleYoutubeEvent.YoutubeEmpty)

    //房间类型变化
    val roomTypeFlow = CapsuleEventManager.capsuleInfoChangeFlow.filter { it == CapsuleEventManager.room_info_change_mic_type }

    //奖池积分变化
    val prizePoolObserverFlow = MutableSharedFlow<Long>()

    /**
     * Created on first use. exitCapsule calls flushImmediately on it, so leaving a room creates it
     * if nothing else has.
     */
    val micLogic: CapsuleHandleLogic by lazy {
        CapsuleHandleLogic()
    }

    /**
     * Ids of remote users muted on this device only. It changes only through
     * addOrRemoveLocalMuteRemoteAudioStream and is cleared on exit.
     */
    private val muteRemoteAudioStreamSet: MutableSet<Int> = mutableSetOf()

    /**
     * Built once from the application context and shared by every suspend helper below.
     */
    val singleCapsuleRepository: CapsuleRepository by lazy {
        getSingletonCapsuleRepository(appContext)
    }

    // -1 = unknown, 0 = owner, 1 = admin, 2 = normal member
    fun userRole(account: String? = null): Int {
        // A null account gives -1. Otherwise the owner check runs first, so an owner whose id is
        // also in roomManagerUids still gets 0. With no room entered, an id found in the manager
        // list gets 1 and any other id gets 2.
        return if (account == null) {
            -1
        } else {
            if (isRoomOwner(account)) {
                0
            } else if (isRoomAdmin(account)) {
                1
            } else
                2
        }
    }

    /**
     * Computed on each call from the signed-in id. It never reads or writes the mineRole property,
     * which only exitCapsule sets back to 2.
     */
    fun mineRole(): Int = userRole(UserInfoManager.fetchUserId())


    //添加本地静音操作
    fun addOrRemoveLocalMuteRemoteAudioStream(uid:Int,isMute:Boolean){
        // The set is updated before the event is posted, so listeners that call
        // isLocalMuteRemoteAudioStreamUid see the new state. The event fires even when the uid was
        // already in, or already out of, the set.
        if(isMute){
            muteRemoteAudioStreamSet.add(uid)
        }else{
            muteRemoteAudioStreamSet.remove(uid)
        }
        CapsuleEventManager.onAction(CapsuleMicEvent.MicAloneMuteChange(uid,isMute))

    }
    //是否是我
    fun isMe(account: String?) = TextUtils.equals(account, UserInfoManager.fetchUserId().toString())

    /**
     * The null check comes first; without it a missing room would compare the text "null" with the
     * user id.
     */
    fun meIsRoomOwner() = CapsuleDataService.currentRoomInfo != null && CapsuleDataService.currentRoomInfo?.uid.toString() == UserInfoManager.fetchUserId().toString()
    fun meIsRoomAdmin() = isRoomAdmin(UserInfoManager.fetchUserId().toString())
    fun meIsRoomAdminOrOwner() = meIsRoomOwner() || meIsRoomAdmin()

    //是否是房间主
    fun isRoomOwner(account: String) = CapsuleDataService.currentRoomInfo != null && CapsuleDataService.currentRoomInfo?.uid.toString() == account
    //是否是房间管理员
    fun isRoomAdmin(account: String?): Boolean {
        // An empty manager list or an empty or null account returns false at once. Otherwise the
        // scan compares string forms, so id 1024 matches "1024" but not "01024".
        if(roomManagerUids.size==0 || TextUtils.isEmpty(account)) return false
        roomManagerUids.forEach {
            if(TextUtils.equals(it.toString(),account)){
                return true
            }
        }
        return false
    }

    /**
     * With no room, only the global switch counts. In a room, the red envelope effect also needs
     * serverRedenvelopeSwitch to be exactly 1, so a null value turns it off.
     */
    fun hasOpenRedFloatEffect() =
        if (currentRoomInfo == null) {
            SwitchEffectManager.redFloatSwitchEffect
        } else {
            SwitchEffectManager.redFloatSwitchEffect && currentRoomInfo?.serverRedenvelopeSwitch == 1
        }

    fun hasOpenGiftFloat()=SwitchEffectManager.giftFloatSwitchEffect
    //是否是打开送礼效果开关
    fun hasOpenGiftEffect() =
        if (currentRoomInfo == null) {
            SwitchEffectManager.giftSwitchEffect
        } else {
            // The room flag works the other way from the red envelope check. A giftEffectSwitch of
            // 1 turns the effect off, and null or any other value leaves the global switch in
            // charge.
            SwitchEffectManager.giftSwitchEffect && currentRoomInfo?.giftEffectSwitch != 1
        }

    //是否是打开送礼豪车效果开关
    fun hasOpenCarEffect() =
        if (currentRoomInfo == null) {
            SwitchEffectManager.carSwitchEffect
        } else {
            // Same rule as the gift effect: giftCardSwitch equal to 1 turns the car effect off.
            SwitchEffectManager.carSwitchEffect && currentRoomInfo?.giftCardSwitch != 1
        }

    fun isOnMic(account: String?): Boolean {
        // "0" counts as no user. A seat counts as taken only when its roomMember is set.
        if (account == null || account == "0") return false
        val memberInfo = getRoomQueueMemberInfoByAccount(account)
        return memberInfo?.roomMember != null
    }

    fun isMeOnMic(): Boolean {
        return isOnMic(UserInfoManager.fetchUserId().toString())
    }

    /**
     * Reads the normal seat map only, never the cross PK one.
     */
    fun mineOnMicInfo(): CapsuleQueueEntity? {
        return getRoomQueueMemberInfoByAccount(
            account = UserInfoManager.fetchUserId().toString(),
            false
        )
    }


    fun getRoomQueueMemberInfoByAccount(
        account: String?,
        isCrossPK: Boolean = false
    ): CapsuleQueueEntity? {
        // An empty or null account returns null. Otherwise the first seat whose member account
        // matches is returned.
        if (TextUtils.isEmpty(account)) return null
        val queueList =
            if (isCrossPK) crossPKModuleInstance.roomCrossPKMicQueueMap else roomMicQueueMap
        // SparseArray.get takes a key, so this loop reads positions 0 through size()-1. With three
        // entries it checks keys 0, 1 and 2 only.
        for (i in 0 until queueList.size()) {
            val value = queueList.get(i)
            if (value?.roomMember != null && TextUtils.equals(value.roomMember?.account, account)) {
                return value
            }
        }
        return null
    }



    fun getRoomQueueMemberInfoByMicPosition(position: Int): CapsuleQueueEntity? {
        // Reads the map by key and returns null when no entry exists for that position.
        return roomMicQueueMap.get(position)
    }

    //麦位逻辑处理
    fun checkNeedUpdateCpInfo(
        downMic: Boolean? = null,
        position: Int,
        value: CapsuleCharmEntity? = null,
        account: String? = null,
        ignoreCharmAnimate: Boolean? = false
    ) {
        // Does nothing when no room is entered.
        if (currentRoomInfo == null) return

        // Splits seats into rows of five and derives two seatCpInfoMap keys. Position 7 gives row
        // 1, left 5, right 6. Position 3 gives row 0, left 2, right 3. Position 0 gives left -1,
        // which is skipped.
        val row = position / 5
        val left = position - (row + 1)
        val right = position - row

        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog("checkNeedUpdateCpInfo:2222 downMic=$downMic ,left=$left,right=$right--position=$position--value=$value"))
        }
        val needUpdatePosList = mutableListOf<Int>()
        // Leaving a seat clears both slots and always posts the change event, even when only one
        // key was valid.
        if (downMic==true) {
            if(left>-1){
                seatCpInfoMap[left] = null
                needUpdatePosList.add(left)
            }
            if(right>-1){
                seatCpInfoMap[right] = null
                needUpdatePosList.add(right)
            }
            CapsuleEventManager.onAction(CapsuleMicEvent.MicCpInfoChange(needUpdatePosList))
        } else {
            // 如果是我想要避免展示魅力值动画，就不从魅力值数据对象里面开CP
            if(left>-1 && ignoreCharmAnimate==false && ((value?.leftRelation ?: 0) > 0)) {
                 val seatCpMic = CapsuleCpMicEntity()
                seatCpMic.level = value?.leftLevel
                seatCpMic.relation = value?.leftRelation
                seatCpInfoMap[left] = seatCpMic
                needUpdatePosList.add(left)
            }
            if(right>-1 && ignoreCharmAnimate==false && (value?.rightRelation ?: 0) > 0) {
                 val seatCpMic = CapsuleCpMicEntity()
                seatCpMic.level = value?.rightLevel
                seatCpMic.relation = value?.rightRelation
                seatCpInfoMap[right] = seatCpMic
                needUpdatePosList.add(right)
            }
                // The event is posted only when downMic is exactly false. With the default null,
                // the map changes without notifying listeners.
                if(downMic==false){
                    CapsuleEventManager.onAction(CapsuleMicEvent.MicCpInfoChange(needUpdatePosList))
                }
        }

    }

    /**
     * Prefers a non-empty account, then the numeric uid as text, then "1". A bean with an empty
     * account and uid 42 gives "42"; a null bean gives "1".
     */
    fun fetchImMemberUid(bean: CapsuleMemberEntity?) =
        if (!TextUtils.isEmpty(bean?.account))
            bean?.account!!
        else
            if (bean?.uid != null) bean.uid.toString()
            else "1"


    /**
     * Returns without a request when no cross PK info exists. The empty collect runs the request
     * and drops its results.
     */
    suspend fun defeatCrossPK() {
        val crossPKInfo = crossPKModuleInstance.crossPKInfoStateFlow.value ?: return
        val recordId = crossPKInfo.recordId
        val roomUid = roomId()
        singleCapsuleRepository.defeatCrossPK(recordId, roomUid).collect {
        }
    }

    // room types 9 and 8 use the cp / noble mic theme
    fun cpOrNobleMicTheme() =
        (currentRoomInfo?.type != null && currentRoomInfo?.type == 9) || (currentRoomInfo?.type != null && currentRoomInfo?.type == 8)

    /**
     * Uses currentRoomUid rather than currentRoomInfo.uid.
     */
    fun isCrossPKCampBlue() = crossPKModuleInstance.isBlueCamp(currentRoomUid)

    /**
     * Success and error messages are both shown as toasts, and other states are ignored.
     */
    suspend fun closeYtbVideo() {
        singleCapsuleRepository.closeYtbVideo().collect {
            when (it) {
                is UIState.Success -> {
                    it.message.shortToast()
                }
                is UIState.Error -> {
                    it.message.shortToast()
                }
                else -> {

                }
            }
        }

    }

    //更新Youtube进度
    suspend fun updateSeekYtbVideo(
        entity: YtbVideoEntity,
        seekPosition: Float,
        seekAccount: String,
        showToast: Boolean = true
    ) {
        // The flow is collected only so the request runs; its states are dropped.
        singleCapsuleRepository.updateInfoYtbVideo(entity, seekPosition, seekAccount)
            .collect {
        }
    }



    // room type 4 = youtube room
    fun isYtbVideoModel() = getRoomType() == 4

    /**
     * Walks keys setMicNum through position inclusive and takes each occupied seat down in turn,
     * because each collect suspends until that request's flow ends. With setMicNum 10 and position
     * 15, keys 10 to 15 are checked. When setMicNum is greater than position, nothing happens.
     */
    suspend fun kickMicInOldPosition(position: Int, setMicNum: Int) {
        //由于是从大麦位重新切换的，小位变大位，所以遍历原来的队列踢下麦

        val margin = position - setMicNum
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog("kickMicInOldPosition: setMicNum=$setMicNum, startPos=$margin,oldMicNum=$position"))
        }
        if (margin < 0) return
        if(setMicNum>position) return
        for(i in setMicNum .. position){
            val clickPosInfo = roomMicQueueMap[i]
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("kickMicInOldPosition: clickPosInfo==$clickPosInfo"))
            }
            // Empty seats are skipped. A missing seat position is sent as -1 and a missing account
            // as an empty string.
            if(clickPosInfo?.roomMember!=null){
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog(": clickPosInfo?.roomMember==${clickPosInfo?.roomMember}"))
                }
                singleCapsuleRepository.upOrDownMic(
                    false,
                    clickPosInfo.roomMic?.position ?: -1,
                    clickPosInfo.roomMember?.account ?: "",
                    "change_mic"
                ).collect { }
            }
        }
    }

    // defaults to room type 3
    fun getRoomType() = currentRoomInfo?.type ?: 3
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getRoomType function, and
     * Java callers see it as roomType().
     */
    val roomType: Int
        @JvmName("roomType") get() = getRoomType()

    /**
     * An explicit roomType wins over the room's type. Types 9, 7 and 2 give 20, type 8 gives 13
     * and type 4 gives 10. Any other type falls back to the current room's subType, even when a
     * type was passed in: getMicNum(3) with subType 5 gives 30.
     */
    fun getMicNum(roomType: Int? = null): Int {
        val mRoomType = roomType ?: currentRoomInfo?.type
        return when (mRoomType) {
            9 -> 20
            8 -> 13
            7 -> 20
            2 -> 20
            4 -> 10
            else -> {
                getMicNumWithMicType(currentRoomInfo?.subType)
            }

        }
    }

    /**
     * Sub types 3, 4 and 5 give 15, 20 and 30 seats. Anything else, including null with no room,
     * gives 10.
     */
    fun getMicNumWithMicType(micType: Int? = null): Int {

        return when (micType ?: currentRoomInfo?.subType) {
            3 -> 15
            4 -> 20
            5 -> 30
            else -> 10
        }
    }

    // room type 2 = game room
    fun isGameModel() = getRoomType() == 2

    // room type 7 = cross PK room
    fun isRoomCrossPKModel() = getRoomType() == 7

    fun isLocalMuteRemoteAudioStreamUid(uid: Int) : Boolean{
       return muteRemoteAudioStreamSet.contains(uid)
    }

    //E+宝箱
    suspend fun receiveTreasureReward(rewardId: Int) {
        // On success the reward is queued before the open event fires, so listeners find it in
        // treasureQueue. Other states are ignored.
        singleCapsuleRepository.receiveTreasureReward(rewardId).collect {
            if (it is UIState.Success) {
                val message = it.data
                treasureQueue.offer(TCOpenRewardEntity(message))
                CapsuleEventManager.onAction(CapsuleTreasureEvent.TreasureOpen)
            }
        }
    }
    /**
     * Returns -1 when the account has no seat or the seat has no position.
     */
    fun fetchUidMicPos(account:String?):Int{
        val info = getRoomQueueMemberInfoByAccount(account)
        return if(info?.roomMember!=null && info.roomMic?.position!=null) info.roomMic?.position!! else -1
    }

    /**
     * Same as fetchUidMicPos but searches the cross PK seat map.
     */
    fun fetchUidCrossPKMicPos(account:String?):Int{
        val info = getRoomQueueMemberInfoByAccount(account,true)
        return if(info?.roomMember!=null && info.roomMic?.position!=null) info.roomMic?.position!! else -1
    }

    /**
     * Both ids fall back to "-1" when no room is entered, while exitCapsule uses "0" for the same
     * case.
     */
    fun roomUid() = currentRoomInfo?.uid ?: "-1"
    fun roomId() = currentRoomInfo?.roomId ?: "-1"

    fun exitCapsule(isRest: Boolean = true) {
        // These values are read before the fields are cleared below, because the launched
        // coroutine runs after the reset and cannot read currentRoomInfo itself.
        val roomUid = currentRoomInfo?.uid ?: "0"
        val roomTimGroup = currentRoomInfo?.timGroupId ?: ""
        val roomOwnerUid = meIsRoomOwner()

        try {
            // Flushed first, while the room state it may read is still set.
            micLogic.flushImmediately()
            App.applicationScope.launch {
                try {
                    // The quit call is skipped only when no room uid was known.
                    if (roomUid != "0") {
                        singleCapsuleRepository.quitRoom(roomUid)
                    }
                    if (LogTools.sOpenLog) {
                        Log.i("TAG", LogTools.buildLog(": exitCapsule 111"))
                    }
                    // Passing isRest as false, or having no group id, skips the group step.
                    if (roomTimGroup.isEmpty() || !isRest) return@launch
                    // The owner stays in the group and sends a custom message carrying their own
                    // id; everyone else leaves the group.
                    if (roomOwnerUid) {
                        if (LogTools.sOpenLog) {
                            Log.i("TAG", LogTools.buildLog("exitCapsule: meIsRoomOwner"))
                        }
                        // notify the group that the owner left the room
                        TimMsgSendService.sendGroupCustomMessage(
                            roomTimGroup,
                            TimCustom(
                                second = -108,
                                data = UserInfoManager.fetchUserId()
                                    .toString()
                            ),
                            0,
                            false
                        )
                    } else {
                        if (LogTools.sOpenLog) {
                            Log.i("TAG", LogTools.buildLog("exitCapsule: quitGroupAsync"))
                        }
                        TimGroupManager.quitGroupAsync(roomTimGroup)
                    }
                } catch (e: Exception) {
                    if (LogTools.sOpenLog) {
                        Log.i("TAG", LogTools.buildLog(": exitCapsule e=$e"))
                    }
                }
            }


            // These run right away on the calling thread, without waiting for the launched work.
            CapsuleHeartbeatManager.stopHeartbeatForCapsule()
            RtcManager.leaveChannel()
            // This check must run before currentRoomInfo is cleared. After that, getRoomType falls
            // back to 3 and the cross PK channel would not be left or reset.
            if (isRoomCrossPKModel()) {
                RtcManager.leaveChannelEx(crossPKModuleInstance.fetchRoomIdEx().toString())
                crossPKModuleInstance.resetData()
            }
            micPointMap.clear()


            // micCharmMap is not reset here.
            currentRoomInfo = null
            currentRoomUid = null
            roomMicQueueMap.clear()
            seatCpInfoMap.clear()
            seatCpInfoMap.clear()
            roomCreateMember = null
            // An empty list clears the online users.
            capsuleOnlineManager.updateAll(emptyList())
            onlineNum = 0
            mineMember = null
            roomManagerUids.clear()
            mineRole = 2
            hasCharm = false
            hasJoinMember = false
            hasFollow = false
            messageOperate.clearAllMessages()
            gameList = null
            LuckyQueueManager.clearAll()
            treasureQueue.clear()
            // Puts the video flow back to its empty state so collectors stop showing the last
            // video.
            ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
            muteRemoteAudioStreamSet.clear()
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(":exitCapsule end "))
            }
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog(": exitCapsule e=$e"))
            }
        }

    }


}
