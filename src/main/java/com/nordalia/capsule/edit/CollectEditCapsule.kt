/*
 * Closes the editor with a success toast only when an edit result of "200" arrives while a room is
 * current; other results are ignored.
 */
package com.nordalia.capsule.edit

import toast.ToastUtils
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService

suspend fun CapsuleEditActivity.collectEditCapsule() {
    mViewModel.editCapsule.collect { capsuleId ->
        if (CapsuleDataService.currentRoomInfo != null && capsuleId == "200") {
            ToastUtils.show(R.string.operation_success)
            finish()
        }
    }
}
