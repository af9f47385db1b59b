/*
 * Seat menu action that calls the activity view model's updateRoom with three null arguments and
 * true as the last one.
 */
package com.nordalia.capsule.room

import com.nordalia.common.commonDialog.CapsuleSeatButtonItem

class UpdateRoomMoreFunClickListener(
    private val activity: CapsuleActivity,
) : CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        activity.mViewModel.updateRoom(null, null, null, true)
    }
}
