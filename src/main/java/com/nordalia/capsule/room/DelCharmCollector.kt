/*
 * Handles the outcome of a clear-charm request. An error becomes a toast, while success broadcasts
 * a group custom message and then shows a confirmation toast.
 */
package com.nordalia.capsule.room

import com.nordalia.common.appContext
import com.nordalia.common.network.UIState
import com.nordalia.common.tim.TimCustom
import com.nordalia.capsule.R
import toast.ToastUtils
import com.nordalia.tim.TimMsgSendService
import kotlinx.coroutines.flow.FlowCollector

internal object DelCharmCollector : FlowCollector<UIState<String>> {
    override suspend fun emit(value: UIState<String>) {
        when (value) {
            is UIState.Error -> {
                // Shown as "message(code)", so the message "failed" with code 500 reads
                // "failed(500)".
                ToastUtils.show("${value.message}(${value.code})")
            }

            is UIState.Success -> {
                // group custom message telling members the charm was cleared
                val custom = TimCustom(second = -109, data = "")
                // Requires a current room: with none set, the !! throws before the message is sent
                // or the toast is shown.
                TimMsgSendService.sendGroupCustomMessage(
                    CapsuleDataService.currentRoomInfo!!.timGroupId,
                    custom
                )
                ToastUtils.show(appContext.getString(R.string.clear_charm_success))
            }

            else -> {}
        }
    }
}
