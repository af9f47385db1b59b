/*
 * Parcelable relationship record between two users identified by string ids; only status may be
 * null.
 */
package com.tencent.qcloud.yogo.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class IMRelationshipTextEntity(
    val type: Int,
    val status: Int?,
    val targetUid: String,
    val uid: String
): Parcelable
