/*
 * Turns numbers into short display strings. Values of 1000 and above get a K or M suffix with a
 * fixed count of decimals, which are truncated rather than rounded. Badge counts are capped at
 * 99+, and decimal strings lose their fraction.
 */
package com.nordalia.common.utils

import java.text.NumberFormat
import java.util.Locale

object NumberFormatUtils {

    /**
     * Cuts the text to pointNum decimals before formatting, so NumberFormat has nothing left to
     * round. With pointNum 2, 9.999 becomes "9.99" and 1.0 is padded to "1.00". The default locale
     * supplies the separators, so the output may use a comma.
     */
    private fun decimalNumStr(num: Double, pointNum: Int): String {
        var str = num.toString()
        val decimalIndex = str.indexOf('.')
        if (decimalIndex != -1) {
            val fraction = str.length - decimalIndex - 1
            if (fraction > pointNum) {
                str = str.substring(0, decimalIndex + pointNum + 1)
            } else if (fraction < pointNum) {
                str = str.padEnd(decimalIndex + pointNum + 1, '0')
            }
        } else {
            str += "." + "0".repeat(pointNum)
        }

        val nf = NumberFormat.getInstance(Locale.getDefault())
        nf.minimumFractionDigits = pointNum
        nf.maximumFractionDigits = pointNum
        return nf.format(str.toDouble())
    }

    private fun formatNumber(number: Number, pointNum: Int = 2): String {
        return when {
            // Below 1000 the plain toString is returned, so a Double 5.0 stays "5.0" and pointNum
            // is not applied.
            number.toDouble() < 1000 -> number.toString()
            number.toDouble() in 1000.0..999999.0 -> decimalNumStr(
                number.toDouble() / 1000,
                pointNum
            ) + "K"
            // For example, 1234567 / 1000000 = 1.234567, which is truncated to "1.23M".
            number.toDouble() > 999999 -> decimalNumStr(
                number.toDouble() / 1000000,
                pointNum
            ) + "M"
            else -> decimalNumStr(number.toDouble(), pointNum)
        }
    }

    /**
     * @param pointNum 保留小数点后几位
     * 9999     9.99K
     * 10000    10.00K
     * 999999   999.99K
     * 1000000   1.00M
     */
    fun formatNumberLevel(number: Number?, pointNum: Int = 2): String {
        return when {
            number == null -> "0"
            // Above 9,999,999,999 the M figure would pass 9999.99, so a fixed capped label is
            // returned.
            number.toDouble() <= 9999999999.0 -> formatNumber(number, pointNum)
            number.toDouble() > 9999999999.0 -> "9999.99M+"
            else -> "999.99M+"
        }
    }

    /**
     * 超过99显示为99+
     */
    fun handleMore99(integer: Int?): String {
        return when {
            integer == null -> "0"
            integer in 100..Int.MAX_VALUE -> "99+"
            else -> "$integer"
        }
    }

    /**
     * 去掉小数点后面的几位数
     * @param number 数字字符串
     * @return 最终数字字符串
     */
    fun numDeletePointNum(number: String?): String {
        if (number.isNullOrEmpty()) {
            return "0"
        } else {
            // 当数字没有小数点返回
            if (!number.contains(".")) return number
            // A leading dot such as ".5" gives "0"; otherwise only the integer part is kept, so
            // "12.50" gives "12".
            if (number.indexOf(".") == 0) {
                return "0"
            } else {
                return number.split("\\.".toRegex()).toTypedArray()[0]
            }
        }
    }
}
