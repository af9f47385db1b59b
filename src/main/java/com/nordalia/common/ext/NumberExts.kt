/*
 * Converts numbers between units (bytes to readable size text, dp and sp to pixels, KB and MB to
 * bytes), rounds floats, swaps null or unparseable values for defaults and reads screen size. The
 * dimension conversions and the two top-level screen values use the system display metrics, not
 * those of a given Context.
 */
package com.nordalia.common.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Read once on first access and then kept; the Context functions below re-read the metrics on
 * every call.
 */
val ScreenHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }
val ScreenWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }

/**
 * Number.getByteSizeStr:(获取format字节)
 */
fun Number.getByteSizeStr(): String {
    // The thresholds are 1024, 1024² and 1024³. For example, 1536 gives 1.5, shown as "1.50 KB".
    // Below 1024, toLong drops the fraction, so 1023.9 shows as "1023 B". Locale.CHINA keeps '.'
    // as the decimal separator.
    val size = toFloat()
    return when {
        size < 1024 -> String.format(Locale.CHINA, "%d B", size.toLong())
        size < 1048576 -> String.format(Locale.CHINA, "%.2f KB", size / 1024)
        size < 1073741824 -> String.format(Locale.CHINA, "%.2f MB", size / 1024 / 1024)
        else -> String.format(Locale.CHINA, "%.2f GB", size / 1024 / 1024 / 1024)
    }
}

/**
 * 获取向上取整
 */
fun Float.getCeil(): Float = ceil(this)

/**
 * 获取向上取整
 */
fun Float.getCeilAsInt(): Int = ceil(this).toInt()

/**
 * 获取向下取整
 */
fun Float.getFloor(): Float = floor(this)

/**
 * 获取向下取整
 */
fun Float.getFloorAsInt(): Int = floor(this).toInt()

/**
 * dp=>px
 */
fun Number?.getDp(): Int =
    this?.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).roundToInt() }
        ?: 0

/**
 * KB=>B
 */
fun Number?.getKB(): Float = this?.run { toFloat() * 1024 } ?: 0f

/**
 * sp=>px
 */
fun Number?.getSp(): Float = this?.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics) }
        ?: 0f

/**
 * MB=>B
 */
fun Number?.getMB(): Float = this?.run { toFloat() * 1024 * 1024 } ?: 0F

/**
 * get screen height
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * get screen width
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * or zero
 */
fun Int?.orZero(): Int = this ?: 0

/**
 * or zero
 */
fun Long?.orZero(): Long = this ?: 0

/**
 * or zero
 */
fun Float?.orZero(): Float = this ?: 0F


/**
 * or default
 */
fun <T : Number> T?.orDefault(def: T): T = this ?: def

/**
 * to int or default
 */
fun String?.toIntOrDef(def: Int): Int = try {
    // A null receiver returns def without throwing. Text such as "12a" or an out-of-range number
    // throws NumberFormatException, which is caught and also returns def.
    this?.toInt() ?: def
} catch (e: Exception) {
    def
}

/**
 * 按宽度比例返回View高度
 */
fun Float.getHeightByWidthRatio(): Int =
    (ScreenWidth * max(0f, this)).toInt()
