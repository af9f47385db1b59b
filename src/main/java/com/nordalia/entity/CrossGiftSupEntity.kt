/*
 * Parcelable pair of nullable room details and nullable sender list, neither with defaults.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossGiftSupEntity(
    val roomInfo: CrossGiftSupRoomEntity?,
    val sendValueList: List<CrossGiftSupSendEntity>?
) : Parcelable
