package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse

/**
 * 设置/取消房间管理员
 * @param isAdd 是否添加管理员
 * @param account 被操作用户
 * @return 操作结果
 */
suspend fun CapsuleRepository.markChatRoomManager(isAdd: Boolean, account: String): ApiResponse<String> {
    // 获取当前房间信息
    val memberUid = CapsuleDataService.currentRoomInfo?.uid
    val serverRoomId = CapsuleDataService.currentRoomInfo?.roomId
    // Either id is null when there is no current room, and it is passed on as is. isAdd picks the
    // add or remove endpoint.
    return if (isAdd){
        apiService.addAdmin(serverRoomId, memberUid, account)
    }else{
        apiService.removeAdmin(serverRoomId, memberUid, account)
    }
}
