/*
 * Asks the repository to take the current user off the clicked seat and reports only failures, as
 * a toast.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState

/**
 * 加入 mic 按钮
 */
class MoveDownClick(
    private val builder: MicItemClickBuilder
): CapsuleSeatButtonItem.OnClickListener {

    override suspend fun onClick() {
        // A missing seat sends -1 as the position; Success and every other non-error state are
        // ignored.
        CapsuleDataService.singleCapsuleRepository.upOrDownMic(
            false,
            builder.clickPosInfo?.roomMic?.position ?: -1,
            UserInfoManager.fetchUserId(),
            "moveToMic"
        ).collect { state ->
            when(state) {
                is UIState.Success -> {

                }
                is UIState.Error -> {
                    // For example, an Error with message "busy" and code 403 shows "busy(403)".
                    ToastUtils.show("${state.message}(${state.code})")
                }
                else -> {}
            }
        }
    }
}
