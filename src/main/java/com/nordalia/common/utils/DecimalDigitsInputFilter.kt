/*
 * Limits input to digits with an optional decimal point and at most decimalDigits places after it,
 * checking the full text each edit would produce.
 */
package com.nordalia.common.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * <p>
 *  自定义小数点的位数控制
 * </p>
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {

    private val pattern: Pattern

    init {
        pattern = Pattern.compile("[0-9]+(\\.[0-9]{0,$decimalDigits})?")
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val builder = StringBuilder(dest)
        // Builds the text as it would look after the edit. With 2 digits, "1.2" plus "5" gives
        // "1.25", which passes, while "1.25" plus "3" is refused.
        builder.replace(dstart, dend, source.toString())

        val matchResult = pattern.matcher(builder.toString())
        if (matchResult.matches()) {
            return null
        }
        // A lone point fails the pattern because it needs a leading digit, so "0." is inserted
        // instead.
        if (builder.toString() == ".") {
            return "0."
        }

        return ""
    }

}
