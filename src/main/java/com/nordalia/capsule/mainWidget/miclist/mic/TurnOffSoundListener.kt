/*
 * A seat-button handler that flips remote audio for one user: it mutes when muted is false and
 * unmutes when true.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.manage.RtcManager

class TurnOffSoundListener(private val uid: String, private val muted: Boolean): CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // toInt throws NumberFormatException if uid is not a decimal integer.
        RtcManager.muteRemoteAudioStream(uid.toInt(), !muted)
    }
}
