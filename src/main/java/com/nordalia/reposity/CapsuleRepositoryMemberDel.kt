package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse

/**
 * 删除房间成员
 * @param targetUid 目标用户ID
 * @return 删除操作结果
 */
suspend fun CapsuleRepository.memberDel(targetUid: String): ApiResponse<String> {

    // With no current room, roomId falls back to 0 and is sent as the text "0".
    val roomId = CapsuleDataService.currentRoomInfo?.roomId ?:0
    val map = mutableMapOf(
        "roomId" to roomId.toString(),
        "memberUid" to targetUid
    )

    return apiService.memberDel(map)
}
