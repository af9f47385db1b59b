/*
 * Parcelable wrapper holding a nullable, mutable list of RedPackEntity items.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleRedList(
    val redList: MutableList<RedPackEntity>? = null
) : Parcelable
