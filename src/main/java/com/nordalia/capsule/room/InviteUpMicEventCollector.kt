/*
 * Handles each mic invitation. It drops the invitation when the uid or seat is missing, or when
 * that uid is already on a mic. If mineUpMic is true it takes the seat at once, and otherwise it
 * asks first through a dialog.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.R
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.entity.CapsuleInviteMicEntity

import kotlinx.coroutines.flow.FlowCollector

class InviteUpMicEventCollector(private val activity: CapsuleActivity) :
    FlowCollector<CapsuleInviteMicEntity> {
    override suspend fun emit(value: CapsuleInviteMicEntity) {
        if (value.inviteUid == null || value.position == null) {
            return
        }
        if (CapsuleDataService.isOnMic(value.inviteUid)) {
            return
        }
        // A null mineUpMic counts as false, so it falls through to the dialog.
        if (value.mineUpMic == true) {
            activity.inviteUpMic(value.position, value.inviteUid)
            return
        }

        // Ask the invited user before taking the mic
        SingleDialog(
            activity,
            activity.getString(R.string.invite_you_to_the_mic),
            rightText = activity.getString(com.nordalia.common.R.string.take_mic),
        ) {
            activity.inviteUpMic(value.position, value.inviteUid)
        }.showLoading()
    }
}
