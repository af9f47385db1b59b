/*
 * Parses, shifts and formats dates and timestamps with SimpleDateFormat and Calendar. ISO strings
 * with a literal trailing Z are read through one shared module-level formatter whose zone is set
 * to GMT before each parse. Day shifts go through Calendar.add, so month and year boundaries roll
 * over. Formatting uses the default time zone, so a GMT instant near midnight can print as a
 * different day.
 */
package com.nordalia.common.ext

import android.os.Build
import android.text.format.DateUtils
import androidx.annotation.RequiresApi
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DATE_FORMAT_WITH_T = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
/**
 * Shared by several functions; each sets the zone to GMT before parsing because the pattern treats
 * Z as plain text.
 */
private val dff = SimpleDateFormat(DATE_FORMAT_WITH_T, Locale.UK)
private val dfOther = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.UK)

/**
 * @param pattern 格式
 * @param plusSub DAY增减
 */
@Throws(ParseException::class)
fun String?.beforeOrAfterDate(pattern:String,plusSub:Int):String{
    dff.timeZone = TimeZone.getTimeZone("GMT")
    // A null receiver skips parsing, so the shift starts from the current time; unparsable text
    // throws ParseException.
    val date = this?.let { dff.parse(it) }
    val cal = Calendar.getInstance()
    if (date!=null){
        cal.time = date          // 设置为给定日期
    }
    // plusSub -1 gives the previous day, 1 the next; the result is formatted in the default time
    // zone.
    cal.add(Calendar.DATE, plusSub) // 前、后天一天
    return SimpleDateFormat(pattern,Locale.UK).format(cal.time)
}

@Throws(ParseException::class)
fun String?.beforeOrAfterDate(plusSub: Int): Date {
    dff.timeZone = TimeZone.getTimeZone("GMT")
    val date = this?.let { dff.parse(it) }
    val cal = Calendar.getInstance()
    if (date != null) {
        cal.time = date
    }
    cal.add(Calendar.DATE, plusSub)
    return cal.time
}

fun Date?.beforeOrAfterDate(plusSub: Int): Date {
    val cal = Calendar.getInstance()
    // A null receiver throws NullPointerException here.
    cal.time = this!!
    cal.add(Calendar.DATE, plusSub)
    return cal.time
}

/**
 * 将日期字符串转换为时间
 */
fun String?.dateToTime(): Long {
    if (this == null || this.isBlank()) return 0L
    return try {
        dff.timeZone = TimeZone.getTimeZone("GMT")
        val d = dff.parse(this)
        // Blank, null or unparsable input all return 0L instead of throwing.
        d?.time ?:0L
    }catch (e:Exception){
        0L
    }
}

fun Date?.toDateString(pattern:String): String? {
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.UK)
        this?.let { sdf.format(it) }
    }catch (e:Exception){
        null
    }
}

/**
 * 友好时间显示
 */
fun Long.formatFriendlyDate(): String {
    val now = System.currentTimeMillis()
    return when {
        DateUtils.isToday(this) -> {
            // 今天内的显示相对时间
            DateUtils.getRelativeTimeSpanString(
                this,
                now,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        }
        else -> {
            // 其他时间显示相对日期
            DateUtils.getRelativeTimeSpanString(this).toString()
        }
    }
}

fun Long?.formatMMss() : String {
    if (this == null) return "00:00"
    // 125000 ms gives "02:05"; minutes are not wrapped into hours, so 3725000 ms gives "62:05".
    return String.format("%02d:%02d", this / 1000 / 60, this / 1000 % 60)
}

fun Long.millisToDate(): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(this))

/**
 * Compares yyyy-MM-dd strings in the default zone and locale, so two times match when they fall on
 * the same local calendar day.
 */
fun Long.sameDay(t2: Long) = this.toDateString() == t2.toDateString()

fun Long.toDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))

fun inSameDay(date1: Date?, date2: Date?): Boolean {
    return if (date1 != null && date2 != null) {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }
        // Year and day of year together identify a local calendar day.
        cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    } else {
        false
    }
}

fun Long.isSetHoursLater(mHour: Int): Boolean {
    // Integer division drops partial hours: 90 minutes elapsed gives 1; a future timestamp gives a
    // negative value.
    val diff = (System.currentTimeMillis() - this) / (60 * 60 * 1_000)
    return diff >= mHour
}

@RequiresApi(Build.VERSION_CODES.O)
fun String?.toDate(): Date {
    // Both a null receiver and a parse failure give the current time rather than an error.
    if (this == null) return Date()
    val format = SimpleDateFormat(DATE_FORMAT_WITH_T, Locale.UK)
    return try {
        format.timeZone = TimeZone.getTimeZone("GMT")
        format.parse(this)!!
    } catch (e: ParseException) {
        Date()
    }
}
