package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.manager.UserInfoManager

suspend fun CapsuleRepository.updateInfoYtbVideo(
    entity: YtbVideoEntity,
    progress: Float,
                                                 playerState: String
): ApiResponse<Any> {
    val params = mutableMapOf<String, String>()
    params["uid"] = UserInfoManager.fetchUserId()
    params["roomId"] = CapsuleDataService.roomId()
    params["videoId"] = entity.videoId.toString()
    // Progress is truncated toward zero, e.g. 12.9 becomes "12" and -0.5 becomes "0"; appending
    // the empty string changes nothing.
    params["progress"] = progress.toInt().toString() + ""
    params["sync"] = "1"
    params["playerState"] = playerState
    params["duration"] = "${entity.duration}"
    return apiService.updateInfoYtbVideo(params)
}
