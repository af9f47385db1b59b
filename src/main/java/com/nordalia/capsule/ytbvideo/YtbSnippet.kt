/*
 * Parcelable holder for a video's nullable title, thumbnails, category id and default language.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbSnippet(
    val title: String?,
    val thumbnails: Thumbnails?,
    val categoryId: String?,
    val defaultLanguage: String?
) : Parcelable
