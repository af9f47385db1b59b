/*
 * Parcelable page of room summaries, carrying an end flag and a page number.
 */
package com.nordalia.entity

import android.os.Parcelable
import com.nordalia.common.entity.home.SimpleRoomEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKHotRoomEntity(
    val end: Boolean,
    val roomList: List<SimpleRoomEntity>?,
    val pageNum: Int = 1
) : Parcelable
