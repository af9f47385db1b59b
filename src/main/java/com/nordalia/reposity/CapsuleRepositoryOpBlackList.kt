package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse

/**
 * 操作黑名单：添加或移除用户
 * @param add 是否添加到黑名单，true为添加，false为移除
 * @param account 目标用户
 * @param dateType 封禁时长类型(可选，仅添加时使用)
 * @return 操作结果
 */
suspend fun CapsuleRepository.opBlackList(add: Boolean, account: String, dateType: Int?): ApiResponse<String> {
    // 获取当前房间信息
    val adminUid = CapsuleDataService.currentRoomInfo?.uid ?: "0"
    // With no current room, both ids fall back to the text "0".
    val roomId = CapsuleDataService.currentRoomInfo?.roomId ?: "0"

    return if (add) {
        apiService.addToBlackList(adminUid, roomId, account,dateType)
    } else {
        // dateType is only sent when adding. Removal ignores it.
        apiService.removeFromBlackList(adminUid, roomId, account)
    }
}
