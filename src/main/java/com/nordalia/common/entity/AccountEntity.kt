/*
 * Parcelable account data. Gson reads the JSON key access_token into accessToken, and every field
 * is nullable with a default.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountEntity(
    val setPwd: Int? = 0,
    val uid: String? = "0",
    @SerializedName("access_token")
    val accessToken: String? = null,
    val netEaseToken: String? = null
) : Parcelable
