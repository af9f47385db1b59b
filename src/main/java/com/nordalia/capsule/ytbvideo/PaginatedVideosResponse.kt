/*
 * Holds one page of videos, the next-page token and optional error details.
 */
package com.nordalia.capsule.ytbvideo

data class PaginatedVideosResponse(
    val videos: List<YtbVideoEntity>?,
    val nextPageToken: String?,
    val errorMsg: String? = null,
    val errorCode: Int = -1,
)
