/*
 * Parcelable record of box and total energy, with the box level and two room identifiers.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so all five must be passed.
 */
@Parcelize
data class TreasureEnergyEntity(
    //箱子积累的能量值
    val boxEnergy: Long,
    val boxLevel: Int,
    val roomId: Int,
    val roomUid: Int,
    val totalEnergy: Long,
) : Parcelable
