package com.nordalia.reposity

import android.text.TextUtils
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.GiftTimEntity

suspend fun sendGift(
    giftId: Int,
    targetUid: String,
    giftNum: Int,
    roomUid: String?,
    momentsId:String?,
    repository: CapsuleRepository
): ApiResponse<GiftTimEntity> {

    val map = mutableMapOf("giftId" to "$giftId", "targetUid" to "$targetUid", "giftNum" to "$giftNum")
    if (roomUid != null) {
        map["roomUid"] = "$roomUid"
        map["type"] = "1"
    }

    // A non-empty momentsId overrides type to "5", even when roomUid already set "1"; both ids
    // stay in the map.
    if (!TextUtils.isEmpty(momentsId)){
        map["momentsId"] = "$momentsId"
        map["type"] = "5"
    }

    return repository.apiService.sendGift(map)
}
