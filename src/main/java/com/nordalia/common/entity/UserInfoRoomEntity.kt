/*
 * Parcelable user record; uid defaults to "0", while title and avatar default to null.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoRoomEntity(
    val uid: String? = "0",
    val title: String? = null,
    val avatar: String? = null
) : Parcelable
