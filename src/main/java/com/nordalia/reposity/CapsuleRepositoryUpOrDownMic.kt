package com.nordalia.reposity

import com.nordalia.capsule.music.MusicPlayManager
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.manager.RecordEventManager
import com.nordalia.common.manager.UserInfoManager

/**
 * 上下麦
 */
suspend fun CapsuleRepository.upOrDownMic(
    upMic: Boolean, fromType: String, position: Int, micUid: String
): ApiResponse<String> {
    // Music is paused only when leaving the mic, before the request is sent, whatever its result.
    if (!upMic) MusicPlayManager.pauseMusic()
    // With no current room, both uid and roomId fall back to "0".
    val houseUid = CapsuleDataService.getCurrentRoomInfo()?.uid ?: "0"
    val userId = UserInfoManager.fetchUserId()
    val houseId = CapsuleDataService.getCurrentRoomInfo()?.roomId ?: "0"
    RecordEventManager.recordLog("${if (upMic) "c_mic_open" else "c_mic_close"},fromType=$fromType")
    return if (upMic) {
        apiService.upMic(position = position, uid = houseUid, userId = userId, micUid = micUid, roomId = houseId)
    } else {
        apiService.downMic(position = position, uid = houseUid, userId = userId, micUid = micUid, roomId = houseId)
    }
}
