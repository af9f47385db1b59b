/*
 * Mutable Parcelable holding a Long value, a mic status, and a relation and level for each of the
 * left and right sides; every field is null by default.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleCharmEntity(
    var value: Long? = null,
    var micStatus: Int? = null,
    var leftRelation: Int? = null,
    var leftLevel: Int? = null,
    var rightRelation: Int? = null,
    var rightLevel: Int? = null
) : Parcelable
