/*
 * Parcelable record linking an account and mic position with left and right relation and level
 * values, all nullable.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleMicRelationEntity(
    val account:String? = null,
    val leftRelation:Int? = null,
    val leftLevel:Int? = null,
    val rightRelation:Int? = null,
    val rightLevel:Int? = null,
    val micPosition:Int? = null
):Parcelable
