package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.RoomMemberPageEntity

/**
 * 成员列表
 * @param pageNum 页码
 * @return 成员列表
 */
suspend fun CapsuleRepository.memberLists(pageNum: Int): ApiResponse<RoomMemberPageEntity> {
    // Page size is always 20 per request.
    val map =  mutableMapOf(
        "pageNum" to pageNum.toString(),
        "pageSize" to "20"
    )
    
    // With no current room, roomId is sent as "0".
    val roomId = CapsuleDataService.currentRoomInfo?.roomId ?: 0

    map["roomId"] = roomId.toString()


    return apiService.memberListV2(map)
}
