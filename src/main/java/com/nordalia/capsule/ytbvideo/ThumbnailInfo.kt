/*
 * Parcelable holder for a single thumbnail URL, which may be null.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThumbnailInfo(
    val url: String?
) : Parcelable
