package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.RankEntity

suspend fun CapsuleRepository.capsuleRankList(type: Int, dataType: Int, pageNum: Int, roomUid: String): ApiResponse<List<RankEntity>> {
    val m = mutableMapOf<String, String>()
    m["type"] = type.toString().trim()
    m["dataType"] = dataType.toString().trim()
    m["pageNum"] = pageNum.toString().trim()
    m["roomUid"] = roomUid.toString()
    // Page size is fixed at 20; callers choose only the page number.
    m["pageSize"] = 20.toString().trim()
    return apiService.capsuleRankList(m)
}
