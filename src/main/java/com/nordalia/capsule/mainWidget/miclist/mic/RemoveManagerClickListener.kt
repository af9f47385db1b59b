/*
 * Revokes manager status from the member at the clicked seat. It calls markChatRoomManager with
 * false, and only a Success from that flow starts roomMemberUpdate to set "managerState" to false.
 * An Error from either step shows "message(code)" as a toast, and loading or other states do
 * nothing.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.appContext
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.network.UIState

/**
 * 取消管理员按钮
 */
class RemoveManagerClickListener(
    private val builder: MicItemClickBuilder
): CapsuleSeatButtonItem.OnClickListener {

    override suspend fun onClick() {
        // An absent clickPosInfo or roomMember makes the account an empty string rather than
        // skipping the call.
        CapsuleDataService.singleCapsuleRepository.markChatRoomManager(
            builder.clickPosInfo?.roomMember?.account ?: "",
            false
        ).collect { state ->
            when(state) {
                is UIState.Success -> {
                    // The update runs only after the remote revoke succeeds, so a failed revoke
                    // leaves the stored manager state unchanged.
                    CapsuleDataService.singleCapsuleRepository.roomMemberUpdate(
                        false,
                        builder.clickPosInfo?.roomMember?.account ?: "",
                        "managerState"
                    ).collect { state ->
                        when(state) {
                            is UIState.Success -> {
                                // The success toast appears only once both flows have emitted
                                // Success.
                                ToastUtils.show(appContext.getString(R.string.operation_success))
                            }
                            is UIState.Error -> {
                                ToastUtils.show("${state.message}(${state.code})")
                            }
                            else -> {}
                        }
                    }
                }
                is UIState.Error -> {
                    ToastUtils.show("${state.message}(${state.code})")
                }
                else -> {}
            }
        }
    }
}
