/*
 * Calls the repository to remove targetUid from the room, suspending while KitOutRoomCollector
 * handles each result state.
 */
package com.nordalia.capsule.userDialog

import com.nordalia.capsule.room.CapsuleDataService

class KitOutRoomRequest(
    private val targetUid: String,
    private val dialog: UserInfoDialog
) {

    suspend fun execute() { // 踢出房间
        val singleCapsuleRepository = CapsuleDataService.singleCapsuleRepository
        singleCapsuleRepository.roomKitOut(targetUid).collect(KitOutRoomCollector(dialog))
    }
}
