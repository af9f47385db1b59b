/*
 * Holds one pairing record for a left and a right user, with names, avatars, level and experience
 * counts, as a Parcelable generated by @Parcelize.
 */
package com.nordalia.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the class can be built with no arguments; id then starts at -1.
 */
@Parcelize
data class CpEntity(
    val cpExperience: Int = 0,
    val id: Int = -1,
    val remark: String? = null,
    val leftAvatar: String? = null,
    val leftErbanNo: Int = 0,
    val leftName: String? = null,
    val leftUid: String? = null,
    val rightAvatar: String? = null,
    val rightErbanNo: Int? = null,
    val rightName: String? = null,
    val rightUid: String? = null,
    val level: Int = 0,
    val dateDiff: Int = 0,
    val diffExperience: Int = 0,
    val countDownDesc: String? = null,
    val coupleLiftTime: String? = null,
    val hide: Int = 0,
    val hide2: Int = 0,
) : Parcelable
