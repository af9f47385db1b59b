/*
 * Parcelable video with a required id; snippet, details and statistics are each nullable.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbApiVideo(
    val id: String,
    val snippet: YtbSnippet?,
    val contentDetails: YtbContentDetails?,
    val statistics: YtbStatistics?,
) : Parcelable
