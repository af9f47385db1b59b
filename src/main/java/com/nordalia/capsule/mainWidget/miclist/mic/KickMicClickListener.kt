/*
 * On click, calls upOrDownMic for the clicked seat and member and collects the result flow,
 * showing a toast only for errors.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.network.UIState

class KickMicClickListener(private val builder: MicItemClickBuilder): CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // Position falls back to -1 and account to an empty string when the clicked seat, mic or
        // member is null; the false flag and the "kicMic" tag are fixed.
        CapsuleDataService.singleCapsuleRepository.upOrDownMic(
            false,
            builder.clickPosInfo?.roomMic?.position?:-1,
            builder.clickPosInfo?.roomMember?.account?:"",
            "kicMic"
        ).collect {
            when(it) {
                is UIState.Success -> {
                }
                is UIState.Error -> {
                    ToastUtils.show(it.message + "(" + it.code + ")")
                }
                else -> {

                }
            }
        }
    }
}
