/*
 * Requests one 20-item page of the user info page for queryUid, with every value sent as a string.
 */
package com.nordalia.me.di

import com.nordalia.common.api.ApiResponse
import com.nordalia.me.entity.UserInfoPageEntity

/**
 * 获取用户信息
 */
internal suspend fun MeRepository.userInfoPage(
    api: MeApi,
    uid: String,
    pageNum: Int,
): ApiResponse<UserInfoPageEntity> {
    val map = mutableMapOf(
        "queryUid" to uid,
        "pageNum" to pageNum.toString(),
        "pageSize" to "20"
    )
    return api.userInfoPage(map)
}
