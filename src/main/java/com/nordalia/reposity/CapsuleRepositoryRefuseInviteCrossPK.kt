package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService

suspend fun refuseInviteCrossPK(
    targetRoomId: String,
    recordId:  Int, status:  Int,
    repository: CapsuleRepository
)= repository.apiService.refuseInviteCrossPK(mutableMapOf<String, String>().apply {
    // The own room id is read from CapsuleDataService at call time; callers pass only the target.
    this["roomId"] = CapsuleDataService.roomId()
    this["targetRoomId"] = targetRoomId
    this["recordId"] = recordId.toString()
    this["status"] = status.toString()
})
