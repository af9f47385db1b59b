package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.CrossPKRecordEntity

suspend fun CapsuleRepository.getCrossPKRecords(preId: Int?): ApiResponse<List<CrossPKRecordEntity>> {
    val m = mutableMapOf<String, String>()
    m["roomId"] = CapsuleDataService.roomId()
    m["pageSize"] = 20.toString()
    // preId is sent only when given; null leaves it out of the request.
    if (preId != null)
        m["preId"] = preId.toString()
    return apiService.getCrossPKRecords(m)
}
