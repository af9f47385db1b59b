/*
 * Gson fills these immutable fields from the keys named in @SerializedName, which match the
 * property names, so a property can be renamed without changing its JSON key.
 */
package com.nordalia.common.entity.home

import com.google.gson.annotations.SerializedName

data class PopularEntity(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userNo")
    val userNo: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("content")
    val content: String
)
