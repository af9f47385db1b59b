/*
 * Parcelable red-packet settings, with every value kept as a String, so they can travel in a
 * Bundle.
 */
package com.nordalia.capsule.redpack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedConfigEntity(
    val money: String,
    val num: String,
    val moneyRoom: String,
    val numRoom: String,
    val moneyCountdown: String,
    val numCountdown: String,
    val timeCountdown: String,
) : Parcelable
