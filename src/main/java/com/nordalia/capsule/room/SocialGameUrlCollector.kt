/*
 * On success, stores the returned game URL on the current room and fires change event -106. Errors
 * become a toast, and other states are ignored.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import android.util.Log
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import kotlinx.coroutines.flow.FlowCollector

internal object SocialGameUrlCollector : FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        if (value is UIState.Success) {
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("ViewBind.webViewGam: room_info_change_game_model"))
            }
            // With no current room the URL is dropped, but the change event still fires.
            CapsuleDataService.currentRoomInfo?.socialGameUrl = value.data
            // notify listeners that the room's game model changed
            CapsuleEventManager.notifyCapsuleChange(-106)
        } else if (value is UIState.Error) {
            ToastUtils.show(value.message)
        }
    }
}
