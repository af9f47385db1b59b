/*
 * Parcelable pool snapshot holding a coin amount, its room info and a contributor list that may be
 * null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKBounsPoolEntity(
    val coin: Int,
    val contributeList: List<CrossPKBounsPoolContribute>?,
    val roomInfo: CrossPKBonusPoolRoomEntity
) : Parcelable
