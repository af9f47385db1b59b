package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.GiftTimEntity

suspend fun sendAllRoom(
    giftId: Int, roomUid: String, giftNum: Int,
    repository: CapsuleRepository
): ApiResponse<GiftTimEntity> {
    // Ints are sent as decimal strings; no optional keys are ever added.
    val map = mapOf("giftId" to "$giftId", "roomUid" to "$roomUid", "giftNum" to "$giftNum")

    return repository.apiService.giftSendAllRoom(map)
}
