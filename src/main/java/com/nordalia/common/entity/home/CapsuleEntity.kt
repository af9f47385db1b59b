/*
 * Holds one time-capsule message with its send and arrival times in epoch milliseconds, and
 * derives from them formatted dates, whether it can be opened yet and the calendar days left until
 * arrival.
 */
package com.nordalia.common.entity.home

import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.os.Parcelable
import com.nordalia.common.utils.calculateBirthDateAndAge
import kotlinx.parcelize.Parcelize

/**
 * @描述 时空胶囊
 */
@Parcelize
data class CapsuleEntity(
    var sendTime: Long = 0L,    // 创建/发送时间
    var arrivalTime: Long = 0L, // 开启/到达时间
    var content: String = "",   // 内容
    var mood: Int = -1,         // 心情 index
    var isSendFuture: Boolean = false   // 是否寄往未来
) : Parcelable {
    fun arrivalTimeStr(): String =
        arrivalTime.calculateBirthDateAndAge("yyyy.MM.dd").first

    fun sendTimeStr(): String =
        sendTime.calculateBirthDateAndAge("yyyy.MM.dd").first

    /**
     * A capsule not sent to the future is always open; a future one opens once the current time
     * reaches arrivalTime.
     */
    fun isOpen(): Boolean = if (isSendFuture) arrivalTime <= System.currentTimeMillis() else true


    /**
     * 安全计算天数差 (处理 DST 误差)
     */
    private fun getDayDifferenceSafely(
        startMillis: Long,
        endMillis: Long,
        zone: TimeZone = TimeZone.getDefault()
    ): Long {
        // This local helper zeroes the time of day in place, so both instants become midnights of
        // their dates in the zone.
        fun Calendar.truncate(): Calendar {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            return this
        }
        val startCal = Calendar.getInstance(zone).apply { timeInMillis = startMillis }.truncate()
        val endCal = Calendar.getInstance(zone).apply { timeInMillis = endMillis }.truncate()
        val millisDiff = endCal.timeInMillis - startCal.timeInMillis
        // Rounding absorbs 23- or 25-hour days around DST changes: midnights 47 hours apart still
        // give 2 days.
        return Math.round(millisDiff / (1000.0 * 60 * 60 * 24))
    }

    /**
     * The result is negative once the arrival date has passed.
     */
    fun timeDayStr(): String = getDayDifferenceSafely(System.currentTimeMillis(), arrivalTime).toString()
}
