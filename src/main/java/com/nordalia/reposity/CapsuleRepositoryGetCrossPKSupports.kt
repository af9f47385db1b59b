package com.nordalia.reposity

import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.CrossGiftSupEntity

suspend fun CapsuleRepository.getCrossPKSupports(page: Int, recordId: Int): ApiResponse<CrossGiftSupEntity> {
    val m = mutableMapOf<String, String>()
    m["pageNum"] = page.toString()
    m["pageSize"] = 20.toString()
    // Page size is fixed at 20; the room comes from CapsuleDataService, not a parameter.
    m["roomId"] = CapsuleDataService.roomId()

    m["recordId"] = recordId.toString()

    return apiService.getCrossPKSupports(m)
}
