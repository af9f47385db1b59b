package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService

suspend fun roomMemberUpdate(
    isManage: Boolean, memberUid: String, formType: String,
    repository: CapsuleRepository
) = repository.apiService.roomMemberUpdate(mutableMapOf<String, String>().apply {
    // With no current room info, roomId is sent as "0" instead of failing.
    this["roomId"] = "${CapsuleDataService.getCurrentRoomInfo()?.roomId ?: 0}"
    this["role"] = if (isManage) "2" else "3"
    this["memberUid"] = memberUid
    this["formType"] = formType
})
