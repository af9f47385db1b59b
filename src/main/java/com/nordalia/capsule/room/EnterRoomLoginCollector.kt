/*
 * Reacts to each TimLoginStatus: Success makes the view model enter the room, Error shows a toast
 * and finishes the activity, and any other status is ignored.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import com.nordalia.tim.TimLoginStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EnterRoomLoginCollector(
    private val activity: CapsuleActivity
) : FlowCollector<TimLoginStatus> {

    override suspend fun emit(value: TimLoginStatus) {
        if (value is TimLoginStatus.Success) {
            activity.mViewModel.enterRoom()
        } else if (value is TimLoginStatus.Error) {
            ToastUtils.show("tim login error")
            activity.finish()
        }
    }
}
