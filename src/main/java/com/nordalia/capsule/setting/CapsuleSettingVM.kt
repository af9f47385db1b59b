/*
 * Keeps the room settings screen's state (public chat limit, mic limit and join gold), read once
 * from CapsuleDataService.currentRoomInfo when the view model is created. It sends changes through
 * repository.updateRoom. Each update method shows a loading dialog, calls the repository,
 * dismisses the dialog and toasts the server's message. Only when the response reports success
 * does it write the new value into Compose state, so on failure the screen keeps showing the old
 * value.
 */
package com.nordalia.capsule.setting

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import javax.inject.Inject

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.core.UiEffect
import com.nordalia.reposity.CapsuleRepository

import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CapsuleSettingVM @Inject constructor(private val repository: CapsuleRepository):
    BaseNoneViewModel() {

    /**
     * Read only at construction and falls back to 0 when no room info is loaded, so later changes
     * to currentRoomInfo do not reach this state.
     */
    private val sendPublicMsgRoleState = mutableIntStateOf(
        CapsuleDataService.currentRoomInfo?.publicChatLimit ?: 0
    )

    private val takeTicRoleState = mutableIntStateOf(
        CapsuleDataService.currentRoomInfo?.upMicLimit ?: 0
    )
    /**
     * Held as a String with a "0" fallback, matching the type passed to updateRoom.
     */
    private val joinMemberGoldState = mutableStateOf(CapsuleDataService.currentRoomInfo?.joinMemberGold ?: "0")

    /**
     * Reads and writes go through Compose state, so composables reading this property recompose
     * when it is set.
     */
    var sendPublicMsgRole:Int
        get() = sendPublicMsgRoleState.intValue
        set(value) {
            sendPublicMsgRoleState.intValue = value
        }

    var takeTicRole:Int
        get() = takeTicRoleState.intValue
        set(value) {
            takeTicRoleState.intValue = value
        }

    var joinMemberGold:String
        get() = joinMemberGoldState.value
        set(value) {
            joinMemberGoldState.value = value
        }


    /**
     * Shares its name with the joinMemberGold property; the assignment inside the coroutine
     * resolves to the property setter, not to this function.
     */
    fun joinMemberGold(gold: String){
        starLaunch {
            setUiEffect(UiEffect.ShowLoadDialog(""))
            val response = repository.updateRoom(joinMemberGold = gold)
            setUiEffect(UiEffect.DismissLoadDialog)
            setUiEffect(UiEffect.ShowToast(response.message))
            // Local state changes only after the server accepts the update; the toast shows on
            // both success and failure.
            if (response.successRes){
                joinMemberGold = gold
            }
        }
    }

    fun updateSendPublicMsgRole(type: Int){
        starLaunch {
            setUiEffect(UiEffect.ShowLoadDialog(""))
            val response = repository.updateRoom(publicChatLimit = type)
            setUiEffect(UiEffect.DismissLoadDialog)
            setUiEffect(UiEffect.ShowToast(response.message))
            if (response.successRes){
                sendPublicMsgRole = type
            }
        }
    }


    /**
     * Same flow as updateSendPublicMsgRole, but for the mic limit sent as upMicLimit.
     */
    fun updateTakeRole(type: Int){
        starLaunch {
            setUiEffect(UiEffect.ShowLoadDialog(""))
            val response = repository.updateRoom(upMicLimit = type)
            setUiEffect(UiEffect.DismissLoadDialog)
            setUiEffect(UiEffect.ShowToast(response.message))
            if (response.successRes){
                takeTicRole = type
            }
        }
    }
}
