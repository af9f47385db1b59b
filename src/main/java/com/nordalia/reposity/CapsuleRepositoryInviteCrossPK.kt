package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse

suspend fun CapsuleRepository.inviteCrossPK(targetRoomId: String, duration: Int, bonusPoolRatio: String): ApiResponse<Boolean> {
    val m = mutableMapOf<String, String>()
    m["roomId"] = CapsuleDataService.roomId()
    m["targetRoomId"] = targetRoomId
    m["duration"] = "${duration * 60}" // 从 分 转 秒
    // bonusPoolRatio is a percentage string: "30" is sent as 0.3; non-numeric text throws
    // NumberFormatException.
    m["bonusPoolRatio"] = "${bonusPoolRatio.toDouble() * 1.0 / 100}"
    return apiService.inviteCrossPK(m)
}
