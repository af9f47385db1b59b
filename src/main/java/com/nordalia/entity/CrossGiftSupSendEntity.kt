/*
 * Parcelable sender entry: strings default to empty, uid and value to zero.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossGiftSupSendEntity(
    val avatar: String = "",
    val nick: String = "",
    val uid: Int = 0,
    val value: Int = 0
) : Parcelable
