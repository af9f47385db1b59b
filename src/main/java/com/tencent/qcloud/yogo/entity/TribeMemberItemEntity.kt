/*
 * Parcelable record of one member's profile, role and mute fields.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Only groupMute is mutable and nullable; every other field is required and fixed once built.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class TribeMemberItemEntity (
    val age: Int,
    val avatar: String,
    val erbanNo: String,
    val exp: Int,
    val gender: Int,
    var groupMute: Int?,
    val nick: String,
    val role: Int,
    val uid: Int
): Parcelable {}
