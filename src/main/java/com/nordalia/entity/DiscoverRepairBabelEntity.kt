/*
 * Parcelable pairing of a non-null SimpleRoomEntity list with a non-null label id string.
 */
package com.nordalia.entity

import android.os.Parcelable
import com.nordalia.common.entity.home.SimpleRoomEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverRepairBabelEntity(
    val list: List<SimpleRoomEntity>,
    val labelId:String,
) :Parcelable
