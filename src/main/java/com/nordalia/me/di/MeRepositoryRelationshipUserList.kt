/*
 * Builds the query map for a relationship-user list request with 20 users per page and sends it
 * through MeApi.
 */
package com.nordalia.me.di

import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.UserEntity

/**
 * 查关注的人或者自己的粉丝
 * @param type 关系类型
 * @param preUid 分页查询上个人的uid
 */
internal suspend fun MeRepository.relationshipUserList(
    api: MeApi,
    type: Int,
    preUid: String?,
): ApiResponse<List<UserEntity>> {
    val map = mutableMapOf(
        "type" to type.toString(),
        "pageSize" to "20"
    )
    // The first page sends no preUid; a null or empty value leaves the key out instead of sending
    // it blank.
    if (!preUid.isNullOrEmpty()) {
        map["preUid"] = preUid
    }
    return api.relationshipUserList(map)
}
