package com.nordalia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun patternYYMMDD(): String = "yyyy-MM-dd"

fun Long.millisToYMdHms(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

fun fetchAge(timestamp: Long?): Int = TimeUtilKt.fetchAge(timestamp)

/**
 * The birth date in the given pattern, and the age in whole years; a null birth gives ("", 0).
 */
fun Long?.calculateBirthDateAndAge(pattern: String = patternYYMMDD()): Pair<String, Int> {
    if (this == null) return "" to 0
    return millisToYMdHms(pattern) to fetchAge(this)
}

/**
 * Seconds as HH:MM:SS, or MM:SS under an hour.
 */
fun Long.formatHHMMSSDuration(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) {
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

fun formatSecondsToHms(totalSeconds: Int): String = totalSeconds.toLong().formatHHMMSSDuration()
