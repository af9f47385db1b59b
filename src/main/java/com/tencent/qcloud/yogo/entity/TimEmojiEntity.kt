/*
 * Parcelable holder for an emoji record's ids, face fields, result indexes and animation data.
 */
package com.tencent.qcloud.yogo.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null; only animDuration is fixed after construction.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class TimEmojiEntity(
    var uid: String? = null,
    var roomUid: String? = null,
    var faceId: Int? = null,
    var faceType: Int? = null,
    var resultIndexes: MutableList<Int>? = null,
    val animDuration: Int? = null,
    var animUrl: String? = null
): Parcelable {
}
