package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.MemberJoinState

/**
 * 查询房间成员是否已加入
 * @param roomId 房间ID
 * @param targetUid 目标用户ID
 * @return 成员是否已加入房间
 */
suspend fun CapsuleRepository.memberCheckJoinWidthId(roomId: String, targetUid: String): ApiResponse<MemberJoinState> = mutableMapOf(
    "roomId" to roomId,
    "targetUid" to targetUid
).let {
    // Both ids go to the service as map entries. The current room is not used here.
    apiService.memberCheckJoinWidthId(it)
}
