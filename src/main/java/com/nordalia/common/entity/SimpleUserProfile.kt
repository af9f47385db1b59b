package com.nordalia.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 简化的用户信息
 */
data class SimpleUserProfile(
    @SerializedName(value = "userId", alternate = ["id"])
    val userId: String,
    @SerializedName("userName")
    val userNickname: String,
    @SerializedName("avatar")
    val userAvatar: String = "",
    @SerializedName("account")
    val account: String = ""
)
