package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse

/**
 * 普通红包
 * [sendNum]送出红包个数
 * [goldNum]红包总金额
 * [type]红包类型
 */
suspend fun CapsuleRepository.sendNormalRed(sendUid: String, sendNum: String,
                                            goldNum: String, roomId: String, type: Int): ApiResponse<Any> {
    val params = mutableMapOf<String, String>()
    params["sendUid"] = sendUid
    params["sendNum"] = sendNum
    params["goldNum"] = goldNum
    params["roomId"] = roomId
    // type goes in as its decimal string, since every value in this map is a String.
    params["type"] = type.toString()
    params["remark"] = "aa"
    return apiService.sendNormalRed(params)
}
