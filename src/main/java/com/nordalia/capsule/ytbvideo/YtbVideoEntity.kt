/*
 * Holds one video's details as an immutable parcelable value.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only thumbnailUrl, title and videoId lack defaults, so every caller must pass them, even as
 * null.
 */
@Parcelize
data class YtbVideoEntity(
    val duration: Long? = null,
    val playerState: String? = null,
    val progress: Float? = null,
    val roomId: String? = null,
    val thumbnailUrl: String?,
    val title: String?,
    val uid: String? = null,
    val videoId: String?,
    val videoUrl: String? = null,
    val viewCount: String? = null
) : Parcelable
