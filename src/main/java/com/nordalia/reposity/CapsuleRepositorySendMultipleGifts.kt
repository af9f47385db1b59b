package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.GiftTimEntity

suspend fun sendMultipleGifts(
    giftId: Int,
    roomUid: String,
    giftNum: Int,
    targetUids: String,
    repository: CapsuleRepository
): ApiResponse<GiftTimEntity> {

    val map = mutableMapOf("giftId" to "$giftId", "roomUid" to "$roomUid", "giftNum" to "$giftNum")
    // targetUids is sent as one string, exactly as given; nothing splits or checks it here.
    map["targetUids"] = targetUids

    return repository.apiService.sendMultipleGifts(map)

}
