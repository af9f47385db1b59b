/*
 * Sends roomLockPosOrMic for the clicked seat when the button is pressed, and shows a toast only
 * for error results.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.network.UIState

class BanMicClickListener(private val builder: MicItemClickBuilder,private val mute: Boolean): CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // The first argument is false, where LockMicClickListener passes true; mute=true sends 0,
        // mute=false sends 1, and a missing seat position becomes -1.
        CapsuleDataService.singleCapsuleRepository.roomLockPosOrMic(
            false, builder.clickPosInfo?.roomMic?.position?:-1,if (!mute) 1 else 0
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
