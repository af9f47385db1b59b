/*
 * On click, calls roomKitOut with the clicked member's account and shows a toast only when the
 * collected result is an error.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.network.UIState

class KickOutClickListener(private val builder: MicItemClickBuilder): CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // There is no fallback here, so a null account reaches roomKitOut when no member is
        // attached to the clicked seat.
        CapsuleDataService.singleCapsuleRepository.roomKitOut(
            builder.clickPosInfo?.roomMember?.account
        ).collect {
            when(it) {
                is UIState.Success -> {
                }
                is UIState.Error -> {
                    ToastUtils.show(it.message + "(" + it.code + ")")
                }
                else -> {}
            }
        }

    }
}
