package com.nordalia.capsule.ytbvideo

// Converts an ISO 8601 duration such as "PT1H2M3S" to seconds.
private fun parseIso8601Duration(s: String): Long {
    val clean = s.removePrefix("PT")
    // Each unit is the number between the previous letter and its own; an absent unit gives 0.
    // "PT1H2M3S" gives 1, 2 and 3, so 3723.
    val h = clean.substringBefore('H', "").substringAfterLast('T').toLongOrNull() ?: 0L
    val m = clean.substringBefore('M', "").substringAfterLast('H').toLongOrNull() ?: 0L
    val sec = clean.substringBefore('S', "").substringAfterLast('M').substringAfterLast('H').toLongOrNull() ?: 0L
    return h * 3600 + m * 60 + sec
}

/**
 * Absent fields get fixed defaults, so only videoId can be null.
 */
fun YtbApiVideo.toLocalYtbVideoEntity(): YtbVideoEntity = YtbVideoEntity(
    videoId      = this.id,
    title        = this.snippet?.title ?: "No Title",
    viewCount    = this.statistics?.viewCount ?: "0",
    duration     = this.contentDetails?.duration?.let { parseIso8601Duration(it) } ?: 0L,
    thumbnailUrl = this.snippet?.thumbnails?.medium?.url ?: ""
)

// Uses a fixed video id, view count and duration; only title and thumbnail come from the video.
fun YtbApiVideo.toLocalYtbVideoEntityA(): YtbVideoEntity = YtbVideoEntity(
    videoId      = "1ACAvOhVJEw",
    title        = this.snippet?.title ?: "No Title",
    viewCount    = "0",
    duration     = 100L,
    thumbnailUrl = this.snippet?.thumbnails?.medium?.url ?: ""
)
