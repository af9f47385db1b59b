/*
 * Grants manager status to the member at the clicked seat in two steps. First the repository marks
 * the account as a chat room manager, and only a Success from that flow starts a roomMemberUpdate
 * flow that sets "managerState" to true. An Error from either flow shows its message and code as a
 * toast, and other states are ignored.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.appContext
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.network.UIState

/**
 * 普通成员添加管理员按钮
 */
class AddManagerClickListener(
    private val builder: MicItemClickBuilder
): CapsuleSeatButtonItem.OnClickListener {

    override suspend fun onClick() {
        // If there is no clicked position or member, the account falls back to an empty string,
        // which is still sent.
        CapsuleDataService.singleCapsuleRepository.markChatRoomManager(
            builder.clickPosInfo?.roomMember?.account ?: "",
            true
        ).collect { state ->
            when(state) {
                is UIState.Success -> {
                    // This inner collect runs once for each outer Success and suspends the outer
                    // collection until the update flow completes.
                    CapsuleDataService.singleCapsuleRepository.roomMemberUpdate(
                        true,
                        builder.clickPosInfo?.roomMember?.account ?: "",
                        "managerState"
                    ).collect { state ->
                        when(state) {
                            is UIState.Success -> {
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
                    // The toast shows the message with the code in parentheses, so a message
                    // "denied" with code 403 shows "denied(403)".
                    ToastUtils.show("${state.message}(${state.code})")
                }
                else -> {}
            }
        }
    }
}
