/*
 * Parcelable data class of red and blue totals and a bonus pool coin count, each a Long defaulting
 * to zero, plus nullable sender avatar lists for each side that have no default and must always be
 * passed.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKUpdateValueEntity(
    val totalRedValue: Long = 0,
    val totalBlueValue: Long = 0,
    val bonusPoolCoin: Long = 0,
    val redSendAvatarList: List<String>?,
    val blueSendAvatarList: List<String>?
) : Parcelable
