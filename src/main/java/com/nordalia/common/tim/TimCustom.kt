/*
 * Gson envelope for a custom IM message: two integer routing codes, a member string and a generic
 * payload.
 */
package com.nordalia.common.tim

import com.google.gson.annotations.SerializedName

data class TimCustom<T>(
    @SerializedName(value = "first") var first: Int? = 0,
    @SerializedName(value = "second") val second: Int,
    @SerializedName(value = "member") var member: String? = null,
    @SerializedName(value = "data") val data: T,
)
