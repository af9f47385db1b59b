/*
 * Parcelable data class tying a record id to a nullable uid list and a mic value increment; record
 * id and increment default to zero, while uidList has no default and must be passed.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKUpdateCharmEntity(
    val recordId: Int = 0,
    val uidList: List<Int>?,
    val incrMicValue: Int = 0
) : Parcelable
