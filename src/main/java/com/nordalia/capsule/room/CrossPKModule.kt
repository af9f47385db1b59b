/*
 * Holds the state of one cross-room PK. The current PK info and the latest value update are kept
 * in StateFlows, mic seats are kept by position, charm is kept by account, and the bonus-pool
 * ratio is kept as a number. handleCrossPKMics fills the seat queue, then stores the info, then
 * fires a start event, so listeners see seats and info already set. resetData returns every piece
 * of state to empty.
 */
package com.nordalia.capsule.room

import android.util.SparseArray
import com.nordalia.entity.CapsuleCharmEntity
import com.nordalia.entity.CapsuleEnterMicInfo
import com.nordalia.entity.CapsuleQueueEntity
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.CrossPKUpdateValueEntity
import com.nordalia.entity.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class CrossPKModule {

    /**
     * 记录跨房PK队列信息
     *
     */
    private val roomPkMicQueueMap = SparseArray<CapsuleQueueEntity>()

    private val _crossPKInfoFlow = MutableStateFlow<CrossPKInfoEntity?>(null)
    private val _crossPKUpdateFlow = MutableStateFlow<CrossPKUpdateValueEntity?>(null)
    private var bonusPoolRatio = 0.0
    private var micPkCharmMap: MutableMap<String, CapsuleCharmEntity?> = mutableMapOf()

    fun fetchRoomIdEx():Int{
        // Returns the opponent room's id. If the current room uid equals the blue room uid, it
        // returns the red room id; otherwise it returns the blue room id. For example, with
        // current "55" and blue uid 55, the red id is returned. With no PK info, the comparison is
        // against "0".
        return if(CapsuleDataService.currentRoomUid == (_crossPKInfoFlow.value?.blueRoomInfo?.roomUid ?: 0).toString()){
            _crossPKInfoFlow.value?.redRoomInfo?.roomId?:0
        }else{
            _crossPKInfoFlow.value?.blueRoomInfo?.roomId?:0
        }
    }

    fun getBlueRoomId(): Int {
        return _crossPKInfoFlow.value?.blueRoomInfo?.roomId?:0
    }

    val crossPKBonusPoolRatio: Double get() {
        return bonusPoolRatio
    }

    val crossPKInfoStateFlow: StateFlow<CrossPKInfoEntity?> get() {
        return _crossPKInfoFlow.asStateFlow()
    }

    /**
     * Hands out the backing map itself, so any change a caller makes alters this module's charm
     * state.
     */
    val crossPKMicCharmMap: MutableMap<String, CapsuleCharmEntity?> get() {
        return micPkCharmMap
    }

    val crossPKUpdateStateFlow: StateFlow<CrossPKUpdateValueEntity?> get() {
        return _crossPKUpdateFlow.asStateFlow()
    }

    fun getRedRoomId(): Int {
        return _crossPKInfoFlow.value?.redRoomInfo?.roomId?:0
    }

    val roomCrossPKMicQueueMap: SparseArray<CapsuleQueueEntity> get() = roomPkMicQueueMap

    /**
     * 取房间中PK队列信息
     *
     * @param mic_position
     */
    fun getRoomQueueMemberInfoByMicPosition(mic_position: Int): CapsuleQueueEntity? {
        return roomPkMicQueueMap.get(mic_position)
    }

    fun handleCrossPKMics(data: CrossPKInfoEntity, isRed: Boolean) {
        // recordCharm is false here, so the charm map is left untouched on PK start.
        handleMicQueueMap(data, false)

        setCrossPKInfo(data)
        CapsuleEventManager.onActonCrossPK(CapsuleCrossPKEvent.CrossPKStart(SingleEvent(if (isRed) data.redRoomInfo?.roomId.toString() else data.blueRoomInfo?.roomId.toString())))
    }

    /**
     * 处理combox中跨房PK的麦位信息
     *
     * @param data
     */
    fun handleMicQueueMap(data: CrossPKInfoEntity, recordCharm: Boolean = false) {
        val targetRoomMicList: List<CapsuleEnterMicInfo> = data.targetRoomMicList.orEmpty()
        // Skips the first list entry and stores at most the next ten under keys 0 to 9. A 12-entry
        // list stores entries 1 to 10.
        targetRoomMicList.drop(1).take(10).forEachIndexed { index, info ->
            roomPkMicQueueMap.put(index, CapsuleQueueEntity(info.value?.mic_info, info.value?.member))
            if (recordCharm) {
                info.value?.member?.account?.let { account ->
                    micPkCharmMap[account] = info.value?.charmInfo
                }
            }
        }
    }

    fun isBlueCamp(uid: String?): Boolean {
        // A null uid also matches when no blue room uid is known.
        return _crossPKInfoFlow.value?.blueRoomInfo?.roomUid?.toString() == uid
    }

    fun isRedCamp(uid: String?): Boolean {
        return _crossPKInfoFlow.value?.redRoomInfo?.roomUid?.toString() == uid
    }

    fun resetData(){
        bonusPoolRatio = 0.0
        _crossPKInfoFlow.value = null
        _crossPKUpdateFlow.value = null
        roomPkMicQueueMap.clear()
        micPkCharmMap.clear()
    }

    public fun setCrossPKInfo(entity: CrossPKInfoEntity?){
        // A null entity is ignored and leaves the earlier info in place.
        entity?.let {
            // Turns duration into an end time in milliseconds, treating duration as seconds: a
            // duration of 300 gives now plus 300000.
            it.pkTimestamp = it.duration * 1000 + System.currentTimeMillis()

            bonusPoolRatio = it.bonusPoolRatio
            _crossPKInfoFlow.value = it
        }
    }

    public fun setCrossPKUpdateInfo(entity: CrossPKUpdateValueEntity?){
        entity?.let {
            _crossPKUpdateFlow.value = it
        }
    }

}
