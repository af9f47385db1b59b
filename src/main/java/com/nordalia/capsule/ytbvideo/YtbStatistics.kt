/*
 * Parcelable holder for a video's view count, kept as nullable text.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbStatistics(
    val viewCount: String?,
) : Parcelable
