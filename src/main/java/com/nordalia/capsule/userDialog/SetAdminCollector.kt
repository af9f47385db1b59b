/*
 * First stage of the set-admin chain. When markChatRoomManager succeeds, it issues
 * roomMemberUpdate for the "managerState" field and passes that flow to SetAdminResultCollector.
 * Errors show the message and code, and other states are ignored.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

internal class SetAdminCollector(
    private val admin: Boolean,
    private val setUid: String?,
    private val dialog: UserInfoDialog
) : FlowCollector<UIState<String>> {
    override suspend fun emit(state: UIState<String>) {
        when (state) {
            is UIState.Success -> {
                // Sends the same toggled value !admin as the first request, and a null uid becomes
                // an empty string.
                CapsuleDataService.singleCapsuleRepository.roomMemberUpdate(
                    !admin,
                    setUid.orEmpty(),
                    "managerState"
                ).collect(
                    SetAdminResultCollector(dialog, admin)
                )
            }
            is UIState.Error -> {
                ToastUtils.show(state.message + "(${state.code})")
            }
            else -> {
            }
        }
    }
}
