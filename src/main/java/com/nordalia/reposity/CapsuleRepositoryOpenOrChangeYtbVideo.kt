package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleYoutubeEvent
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.manager.UserInfoManager

/**
 * 打开或切换YouTube视频：当前无视频时打开，否则切换
 * @param entity 视频信息
 */
suspend fun CapsuleRepository.openOrChangeYtbVideo(entity: YtbVideoEntity): ApiResponse<Any> {
    // toString() turns a null entity field into the text "null".
    val map = mutableMapOf(
        "uid" to UserInfoManager.fetchUserId(),
        "roomId" to CapsuleDataService.roomId(),
        "videoId" to entity.videoId.toString(),
        "title" to entity.title.toString(),
        "thumbnailUrl" to entity.thumbnailUrl.toString(),
        "duration" to entity.duration.toString()
    )

    // Any status other than YoutubeEmpty counts as a video already open, so the request changes
    // that video instead of opening a new one.
    return if (CapsuleDataService.ytbVideoStatusFlow.value !is CapsuleYoutubeEvent.YoutubeEmpty) {
        apiService.changeYtbVideo(map)
    }else{
        apiService.openYtbVideo(map)
    }
}
