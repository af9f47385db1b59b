package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.RoomMemberItemEntity

/**
 * 成员搜索列表
 * @param pageNum 页码
 * @param key 搜索关键词
 * @return 成员搜索结果列表
 */
suspend fun CapsuleRepository.memberSearchLists(pageNum: Int, key :String?): ApiResponse<List<RoomMemberItemEntity>> {
    val map =  mutableMapOf(
        "pageNum" to pageNum.toString(),
        "pageSize" to "20"
    )
    
    // With no current room, roomId falls back to 0.
    val roomId = CapsuleDataService.currentRoomInfo?.roomId ?:0
    map["roomId"] = roomId.toString()
    // key must not be null. A null key throws NullPointerException before any request is sent.
    map["key"] = key!!
    return apiService.memberSearch(map)
}
