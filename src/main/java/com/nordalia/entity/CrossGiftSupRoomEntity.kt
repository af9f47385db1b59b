/*
 * Parcelable room details whose three strings all default to empty.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossGiftSupRoomEntity(
    val roomAvatar: String = "",
    val roomTitle: String = "",
    val showNo: String = "",
)  : Parcelable
