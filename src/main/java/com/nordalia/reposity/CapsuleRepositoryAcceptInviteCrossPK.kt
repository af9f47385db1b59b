package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse

suspend fun CapsuleRepository.acceptInviteCrossPK(targetRoomId: String, recordId: Int): ApiResponse<Boolean> {
    val m = mutableMapOf<String, String>()
    // The own room id comes from CapsuleDataService rather than a parameter.
    m["roomId"] = CapsuleDataService.roomId()
    m["targetRoomId"] = targetRoomId
    m["recordId"] = recordId.toString()
    return apiService.acceptInviteCrossPK(m)
}
