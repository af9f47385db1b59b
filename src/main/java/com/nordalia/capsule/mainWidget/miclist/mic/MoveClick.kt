/*
 * Puts the current user on the clicked seat. It first checks audio permission, then runs the
 * builder's own admission check, and hands every emission of the request to MoveToMicCollector.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import android.Manifest
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.manager.UserInfoManager
import unnamed.checkHasPermission

class MoveClick(private val builder: MicItemClickBuilder) : CapsuleSeatButtonItem.OnClickListener {
    override suspend fun onClick() {
        // The context must be a CapsuleActivity, or the cast throws ClassCastException. The click
        // then ends, so the user has to tap again once permission is granted.
        if (!checkHasPermission(builder.context, Manifest.permission.RECORD_AUDIO)) {
            (builder.context as CapsuleActivity).requestAudioPermission()
            return
        }

        if (!builder.canUpMic(false)) {
            return
        }

        // With no clickPosInfo or roomMic the seat index goes out as -1; collect suspends until
        // the flow completes.
        CapsuleDataService.singleCapsuleRepository.upOrDownMic(
            true,
            builder.clickPosInfo?.roomMic?.position ?: -1,
            UserInfoManager.fetchUserId(),
            "upMic"
        ).collect(MoveToMicCollector)
    }
}
