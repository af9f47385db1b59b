/*
 * Mutable Parcelable pair of relation and level, both null until set.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleCpMicEntity(
    var relation: Int? = null,
    var level: Int? = null
) : Parcelable
