package com.nordalia.reposity

import android.text.TextUtils
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.CapsuleInfoEntity

suspend fun CapsuleRepository.createCapsule(avatar: String?, title: String?, announcement: String?, tagId: Int?, roomTagName: String?, bgId: String?): ApiResponse<CapsuleInfoEntity> {
    val m = mutableMapOf<String, String>()
    // Null arguments are sent as the text "null".
    m["avatar"] = avatar.toString().trim()
    m["title"] = title.toString().trim()
    m["roomDesc"] = announcement.toString().trim()
    m["tagId"] = tagId.toString()
    m["roomTag"] = roomTagName.toString().trim()
    // backPic is omitted for a null or empty bgId; this guards the !!.
    if (!TextUtils.isEmpty(bgId))
        m["backPic"] = bgId!!
    return apiService.createCapsule(m)
}
