/*
 * Parcelable holder for a nullable joinSatus integer, defaulting to null.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberJoinState(
    val joinSatus: Int? = null
) : Parcelable
