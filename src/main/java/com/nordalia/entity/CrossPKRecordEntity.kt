/*
 * Parcelable data class pairing a red room and a blue room, each with an id and a nullable avatar,
 * plus its own id, an integer result and a Long creation time.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKRecordEntity(
    val blueRoomAvatar: String?,
    val blueRoomId: Int,
    val createTime: Long,
    val id: Int,
    val redRoomAvatar: String?,
    val redRoomId: Int,
    val result: Int
) : Parcelable
