package com.nordalia.reposity

import com.nordalia.capsule.redpack.RedRecordEntity
import com.nordalia.common.api.ApiResponse

/**
 * 发送/接收记录
 * [type] 1 发送记录，其他 接收记录
 * [pageNum] 页码
 */
suspend fun CapsuleRepository.sendRecord(type: Int, pageNum: Int): ApiResponse<List<RedRecordEntity>> {
    // Only 1 selects sent records; any other type fetches received ones, 20 per page.
    return if (type == 1) {
        apiService.sendRecord(20, pageNum)
    } else {
        apiService.receiveRecord(20, pageNum)
    }
}
