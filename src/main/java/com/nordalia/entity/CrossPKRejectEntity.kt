/*
 * Parcelable data class carrying a record id and a non-null name; Parcelize generates the
 * parceling code.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPKRejectEntity(
    val recordId: Int,
    val name: String
) : Parcelable
