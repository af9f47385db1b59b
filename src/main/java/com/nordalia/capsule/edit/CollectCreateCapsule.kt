/*
 * Turns each creation result from the view model into a success toast and closing the editor, or
 * ignores it when it is "0".
 */
package com.nordalia.capsule.edit

import toast.ToastUtils
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.utils.CapsuleJumper

suspend fun CapsuleEditActivity.collectCreateCapsule() {
    // With a room current, "200" only closes the editor; with no room, "200" is opened as capsule
    // "200".
    mViewModel.createCapsule.collect { capsuleId ->
        if (CapsuleDataService.currentRoomInfo != null && capsuleId == "200") {
            ToastUtils.show(R.string.operation_success)
            finish()
        } else {
            // Any result other than "0" opens the capsule it identifies
            if (capsuleId != "0") {
                ToastUtils.show(R.string.operation_success)
                CapsuleJumper.buildCapsule(capsuleId).navigation()
                finish()
            }
        }
    }
}
