/*
 * Wraps one parcelable page of video results with its paging fields.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only pageInfo has no default; an omitted items list becomes empty.
 */
@Parcelize
data class YtbVideoListResponse(
    val items: List<YtbApiVideo> = emptyList(),
    val nextPageToken: String? = null,
    val pageInfo: YtbPageInfo?
) : Parcelable
