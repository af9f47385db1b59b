/*
 * Holds the room's join and follow flags as StateFlows for the UI, copied from the shared
 * CapsuleDataService state. initData and refreshRoomInfo copy the shared flags into the flows.
 * followOrUnfollow and joinOrQuitRoom call the repository and, only on success, update both the
 * flow and the shared flag. Both actions do nothing while CapsuleDataService.currentRoomInfo is
 * null.
 */
package com.nordalia.capsule.profile

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleInfoEvent
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import toast.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 胶囊信息viewmodel
 */

@HiltViewModel
class CapsuleProfileInfoVM @Inject constructor(
    private val repository: CapsuleRepository
) : BaseNoneViewModel() {

    //加入状态
    private val _joinSate = MutableStateFlow(false)
    val joinSate: StateFlow<Boolean> = _joinSate.asStateFlow()

    //关注状态
    private val _followSate = MutableStateFlow(false)
    val followSate: StateFlow<Boolean> = _followSate.asStateFlow()

    fun changeFollowState(followState: Boolean) {
        _followSate.value = followState
    }

    fun followOrUnfollow() {
        if (CapsuleDataService.currentRoomInfo == null) {
            return
        }

        viewModelScope.launch {
            // 1 = follow, 0 = unfollow
            val type = if (!_followSate.value) 1 else 0
            repository.saveFootPrint(
                type,
                CapsuleDataService.currentRoomInfo!!.uid.toString()
            ).collect { uiState ->
                if (uiState is UIState.Success) {
                    ToastUtils.show(uiState.message)
                    // The flag is flipped, not set from type. For example, false sends type 1, and
                    // on success the flag becomes true.
                    changeFollowState(!_followSate.value)
                    // The new value is written back to the shared state, then announced through
                    // CapsuleEventManager so other room listeners can update their follow display.
                    CapsuleDataService.hasFollow = _followSate.value
                    CapsuleEventManager.onAction(
                        CapsuleInfoEvent.RoomFollowState(
                            CapsuleDataService.hasFollow
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies the shared flags into the flows so the UI starts from the room's current state.
     */
    fun initData() {
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": CapsuleDataService.hasJoinMember=${CapsuleDataService.hasJoinMember}"))
        }
        _joinSate.value = CapsuleDataService.hasJoinMember
        _followSate.value = CapsuleDataService.hasFollow
    }

    /**
     * Reads the join and follow flags again after another part of the room changed them.
     */
    fun refreshRoomInfo() {
        _joinSate.value = CapsuleDataService.hasJoinMember
        _followSate.value = CapsuleDataService.hasFollow
    }

    fun joinOrQuitRoom(join: Boolean) {
        starLaunch {

            if (CapsuleDataService.currentRoomInfo == null) {
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog(": CapsuleDataService.currentRoomInfo == null"))
                }
                return@starLaunch
            }
            // join true calls memberJoin; join false calls memberExit.
            val response = if (!join) repository.memberExit() else repository.memberJoin()
            response.showResultToast(true)
            // On failure both the flow and CapsuleDataService.hasJoinMember keep their old values.
            if (response.successRes) {
                _joinSate.value = join
                CapsuleDataService.hasJoinMember = _joinSate.value
            }
        }
    }
}
