package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse

/**
 * 定时红包
 * [sendNum]送出红包个数
 * [goldNum]红包总金额
 * [minute]定时红包分钟数
 */
suspend fun CapsuleRepository.sendTimeRed(
    sendUid: String,
                                          sendNum: String,
                                          goldNum: String,
                                          roomId: String,
                                          minute: String): ApiResponse<Any> {
    val params = mutableMapOf<String, String>()
    params["sendUid"] = sendUid
    params["sendNum"] = sendNum
    params["goldNum"] = goldNum
    params["roomId"] = roomId
    // type is fixed to "3" here, unlike sendNormalRed where the caller passes it; minute is sent
    // as given.
    params["type"] = "3"
    params["remark"] = "aa"
    params["minute"] = minute
    return apiService.sendTimeRed(params)
}
