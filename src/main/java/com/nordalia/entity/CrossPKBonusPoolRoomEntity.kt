/*
 * Immutable room summary with avatar, id, number, title and owner uid, passable between Android
 * components as a Parcel.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKBonusPoolRoomEntity(
    val roomAvatar: String,
    val roomId: Int,
    val roomNo: Int,
    val roomTitle: String,
    val roomUid: Int
) : Parcelable
