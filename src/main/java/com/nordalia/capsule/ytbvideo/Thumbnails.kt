/*
 * Parcelable wrapper exposing only the medium thumbnail, itself possibly null.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Thumbnails(
    val medium: ThumbnailInfo?
) : Parcelable
