package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse

suspend fun CapsuleRepository.delCharm(roomUid: String, tagId: String): ApiResponse<String> {
    return apiService.delCharm(mutableMapOf<String, String>().apply {
        put("roomUid", roomUid)
        put("tagId", tagId)
        // roomId carries the same value as roomUid.
        put("roomId", roomUid)
    })
}
