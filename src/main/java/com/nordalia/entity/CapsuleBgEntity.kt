/*
 * Parcelable record of prices, picture, sort order and status fields; isPurse and type are var, so
 * holders can change them after construction.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleBgEntity(
    val createDate: Long,
    val gold: Int,
    val id: Int,
    var isPurse: Int,
    val name: String,
    val picType: Int,
    val picUrl: String,
    val silver: Int,
    val sortNo: Int,
    val status: String,
    var type: Int,
    val uid: Int
) : Parcelable
