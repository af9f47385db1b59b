/*
 * Parcelable details holding only a duration, kept as a nullable string.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbContentDetails(
    val duration: String?,
) : Parcelable
