package com.nordalia.me.di

import com.nordalia.common.api.ApiResponse
import com.nordalia.me.entity.BillOutEntity

/**
 * 获取账单列表
 * @param pageNum 页码
 * @param type 账单类型
 * @param time 筛选时间
 */
internal suspend fun MeRepository.billRecordUrl(
    api: MeApi,
    pageNum: Int,
    type: Int,
    time: Long,
): ApiResponse<BillOutEntity> {
    // The page size is fixed at 20, and time is sent unchanged as the date filter.
    val map = mutableMapOf(
        "pageNo" to pageNum.toString(),
        "pageSize" to "20",
        "type" to type.toString(),
        "date" to time.toString()
    )
    return api.billRecordUrl(map)
}
