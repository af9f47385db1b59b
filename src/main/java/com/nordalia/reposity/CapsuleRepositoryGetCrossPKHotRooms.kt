package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.CrossPKHotRoomEntity

suspend fun CapsuleRepository.getCrossPKHotRooms(page: Int): ApiResponse<CrossPKHotRoomEntity> {
    val runCatching = mutableMapOf<String, String>().apply {
        // The page goes under both pageNum and pageNo; size is fixed at 20.
        put("pageNum", page.toString())
        put("pageNo", page.toString())
        put("pageSize", "20")
    }
    return apiService.getCrossPKHotRooms(runCatching)
}
