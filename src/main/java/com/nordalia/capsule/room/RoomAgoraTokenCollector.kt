/*
 * Uses a fetched room token to join that room's extra RTC channel, but only while the room is in
 * cross-PK mode. An error shows its message as a toast.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.manage.RtcManager
import kotlinx.coroutines.flow.FlowCollector

internal class RoomAgoraTokenCollector(private val roomId: String) :
    FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        if (value is UIState.Success) {
            // A token that arrives after cross-PK mode has ended is dropped without joining.
            if (CapsuleDataService.isRoomCrossPKModel()) {
                RtcManager.joinChannelEx(
                    roomId,
                    UserInfoManager.fetchUserId().toInt(),
                    value.data
                )
            }
        } else if (value is UIState.Error) {
            ToastUtils.show(value.message)
        }
    }
}
