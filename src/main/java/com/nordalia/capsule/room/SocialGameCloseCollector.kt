/*
 * Closes the room's social game once the room-info request succeeds, while an Error only shows its
 * message as a toast. After the close flow finishes, the cached room info gets type 3, its game
 * URL and type are cleared, and change event -105 is sent.
 */
package com.nordalia.capsule.room

import toast.ToastUtils
import com.nordalia.common.network.UIState
import com.nordalia.entity.CapsuleInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class SocialGameCloseCollector(
    private val vm: CapsuleVM
) : FlowCollector<UIState<CapsuleInfoEntity>> {
    override suspend fun emit(value: UIState<CapsuleInfoEntity>) {
        if (value !is UIState.Success) {
            if (value is UIState.Error) {
                ToastUtils.show(value.message)
            }
        } else {
            // A null game type is sent as "1"; collect() waits for the close flow to finish and
            // ignores its values.
            vm.repo.socialGameClose(
                roomId = CapsuleDataService.currentRoomInfo?.roomId,
                type = CapsuleDataService.currentRoomInfo?.socialGameType ?: "1"
            ).collect()
            CapsuleDataService.currentRoomInfo?.type = 3
            CapsuleDataService.currentRoomInfo?.socialGameUrl = null
            CapsuleDataService.currentRoomInfo?.socialGameType = null
            CapsuleEventManager.notifyCapsuleChange(-105)
        }
    }
}
