/*
 * Parcelable unlock-check result with levels, a status and gold cost, all nullable.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbVideoCheckUnlockEntity(
    val charmLevel: Int?,
    val expLevel: Int?,
    val needLevel: Int?,
    val status: Int?,
    val unLockGold: Int?,
) : Parcelable
