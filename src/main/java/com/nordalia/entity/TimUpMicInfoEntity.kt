/*
 * Parcelable record pairing an optional CapsuleMemberEntity with left and right relation types and
 * levels, plus type and key.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Parcelize
data class TimUpMicInfoEntity(
    val value: CapsuleMemberEntity? = null,
    /** 左边邀对关系类型 */
    val leftRelation: Int = 0,
    /** 右边邀对关系类型 */
    val rightRelation: Int = 0,
    val type: Int = 0,
    val key:Int?=null,
    val leftLevel: Int = 0,
    val rightLevel: Int = 0,
) : Parcelable
