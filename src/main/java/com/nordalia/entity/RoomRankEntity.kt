/*
 * Maps one room ranking entry from JSON by Gson's serialized names and is parcelable for passing
 * between Android components.
 */
package com.nordalia.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only countryCode and nick lack defaults, so every constructor call must supply them; uid is a
 * Long while ctrbUid is an Int.
 */
@Parcelize
data class RoomRankEntity(

    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("charmLevel")
    val charmLevel: Int = 0,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("ctrbUid")
    val ctrbUid: Int = 0,
    @SerializedName("experLevel")
    val experLevel: Int = 0,
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("memberLevel")
    val memberLevel: Int = 0,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("sumGold")
    val sumGold: Int = 0,
    @SerializedName("svipLevel")
    val svipLevel: Int = 0,
    @SerializedName("uid")
    val uid: Long = 0
) : Parcelable
