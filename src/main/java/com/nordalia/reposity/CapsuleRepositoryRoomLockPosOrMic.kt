package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse

suspend fun roomLockPosOrMic(
    lockPos: Boolean, repository: CapsuleRepository,
    position: Int, state: Int
):ApiResponse<String>{
    // uid is null when no room info is loaded, and is still passed through unchanged.
    val uid = CapsuleDataService.getCurrentRoomInfo()?.uid
    return if (lockPos) { // lock the mic position
        repository.apiService.lockMicPosition(position, state, uid)
    } else { // ban the mic
        repository.apiService.banMic(position, state, uid)
    }
}
