/*
 * Parcelable wrapper holding a mutable gift list that may stay null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftInfoEntity(
    var gift: List<GiftItemEntity>? = null,
): Parcelable
