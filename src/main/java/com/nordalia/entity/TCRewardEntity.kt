/*
 * Parcelable reward with a required non-null picUrl; hawaGold defaults to 0 when omitted.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TCRewardEntity(
    val picUrl: String,
    val hawaGold: Int = 0
) : Parcelable
