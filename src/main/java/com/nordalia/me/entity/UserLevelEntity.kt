/*
 * Parcelable user level record, with the Parcelable implementation generated by Parcelize; every
 * field is nullable and defaults to null, so any subset may be given.
 */
package com.nordalia.me.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLevelEntity(
    val uid: Int? = null,
    val level: Int? = null,
    val avatar: String? = null,
    val levelName: String? = null,
    val levelPercent: Double? = null,
    val leftGoldNum: String? = null,
) : Parcelable
