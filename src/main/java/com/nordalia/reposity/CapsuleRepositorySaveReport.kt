package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse

suspend fun saveReport(
    reportType: Int, type: Int, reportUid: String,
    content: String, imgArray: String,
    busId: String?,
    repository: CapsuleRepository
): ApiResponse<Any> {
    val params = mapOf<String, String>().toMutableMap().apply {
        this["reportType"] = reportType.toString()
        this["type"] = type.toString()
        this["reportUid"] = reportUid
        // Empty content or imgArray, and a null busId, are left out of the request rather than
        // sent empty.
        if (!content.isEmpty()) this["content"] = content
        if (!imgArray.isEmpty()) this["imgArray"] = imgArray
        busId?.let { this["busId"] = it.toString() }
    }
    return repository.apiService.saveReport(params)
}
