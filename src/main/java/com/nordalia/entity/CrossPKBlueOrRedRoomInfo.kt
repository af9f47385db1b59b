/*
 * Parcelable room info; recordId and showNo have defaults, the other four fields must be passed.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKBlueOrRedRoomInfo(
    val recordId: Int = 0,
    val roomAvatar: String ,
    val roomId: Int,
    val roomTitle: String,
    val roomUid: Int,
    val showNo: String = "",
): Parcelable
