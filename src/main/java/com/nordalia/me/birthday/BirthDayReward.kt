/*
 * Parcelable birthday reward; BirthDayAdapter reads its image, count and type.
 */
package com.nordalia.me.birthday

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BirthDayReward(
    val name: String?,
    val num: Int?,
    val picUrl: String?,
    val type: Int?
) : Parcelable
