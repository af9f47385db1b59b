/*
 * Runs the request that takes the target user off the given mic position. It collects the
 * repository's result flow into KitMicCollector.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.capsule.room.CapsuleDataService

class KitMicRequest(
    private val kitMicPos: Int,
    private val targetUid: String,
    private val dialog: UserInfoDialog
) {

    suspend fun execute() { // 踢下麦位
        val singleCapsuleRepository = CapsuleDataService.singleCapsuleRepository
        // collect suspends until this flow completes, so execute must be called from a coroutine.
        singleCapsuleRepository.upOrDownMic(
            false,
            kitMicPos,
            targetUid,
            "u_kitMic"
        ).collect(KitMicCollector(dialog))
    }
}
