/*
 * Builds a partial profile update that holds only the fields the caller supplied, then sends the
 * map through MeApi.
 */
package com.nordalia.me.di

import android.text.TextUtils
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.UserEntity

/**
 * 修改用户信息
 */
internal suspend fun MeRepository.userInfoUpdate(
    api: MeApi,
    gender: Int?,
    avatar: String?,
    countryCode: String?,
    nick: String?,
    userDesc: String?
): ApiResponse<UserEntity> {
    val map = mutableMapOf<String, String>()
    // Gender is sent whenever it is non-null, including 0; the text fields below are skipped when
    // they are null or empty, so an empty string is never sent.
    if (gender != null) {
        map["gender"] = gender.toString()
    }
    if (!TextUtils.isEmpty(avatar)) {
        map["avatar"] = avatar.toString()
    }
    if (!TextUtils.isEmpty(countryCode)) {
        map["countryCode"] = countryCode.toString()
    }
    if (!TextUtils.isEmpty(nick)) {
        map["nick"] = nick.toString()
    }
    if (!TextUtils.isEmpty(userDesc)) {
        map["userDesc"] = userDesc.toString()
    }
    return api.userInfoUpdate(map)
}
