package com.nordalia.reposity

import android.text.TextUtils
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.SystemMusicEntity

suspend fun CapsuleRepository.sysMusicList(pageNum: Int, musicName: String?): ApiResponse<SystemMusicEntity> {
    val params = mutableMapOf<String, String>()
    params["pageNum"] = pageNum.toString()
    params["pageSize"] = "20"
    // musicName is added only when non-null and non-empty, so the !! cannot throw.
    if (!TextUtils.isEmpty(musicName)) params["musicName"] = musicName!!
    return apiService.sysMusicList(params)
}
