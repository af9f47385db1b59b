/*
 * Parcelable holder for a nullable result count and a nullable per-page count.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbPageInfo(
    val totalResults: Int?,
    val resultsPerPage: Int?
) : Parcelable
