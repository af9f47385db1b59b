/*
 * On click, calls roomLockPosOrMic for the clicked seat and collects the flow, showing the message
 * and code in a toast only on error.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.network.UIState

class LockMicClickListener(private val builder: MicItemClickBuilder,private val lock: Boolean): CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // The first argument is true, where BanMicClickListener passes false; lock=true sends 0,
        // lock=false sends 1, and a missing position sends -1.
        CapsuleDataService.singleCapsuleRepository.roomLockPosOrMic(
            true, builder.clickPosInfo?.roomMic?.position?:-1,if (!lock) 1 else 0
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
