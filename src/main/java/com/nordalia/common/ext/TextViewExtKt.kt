/*
 * TextView and EditText helpers for reading text, toggling paint flags, styling ranges of a
 * SpannableString, wiring clickable spans, filtering numeric input and showing passwords. The wrap
 * functions each set one span and return the same SpannableString so calls can be chained inside
 * buildSpannable, which then assigns the result to the view. Click spans work only after
 * applyTextClick has given the view a LinkMovementMethod. The paint flag helpers overwrite all
 * flags rather than adding to them.
 */
package com.nordalia.common.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.textString():String = text.toString()

fun TextView.textStringTrim():String = textString().trim()

fun TextView.isEmpty():Boolean = textString().isEmpty()

fun TextView.isTrimEmpty():Boolean = textStringTrim().isEmpty()

/**
 * 清除所有效果
 */
fun TextView.clearFlags(){
    // Zero also drops ANTI_ALIAS_FLAG, so text is drawn without anti-aliasing afterwards.
    paint.flags = 0
}

/**
 * 加粗
 */
fun TextView.applyBoldText(bold :Boolean = true){
    // Assigning replaces every flag, so calling applyStrikeText after this removes the bold, and
    // the reverse holds too.
    this.paint.flags = if(bold) {
        Paint.FAKE_BOLD_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }else{
        Paint.ANTI_ALIAS_FLAG
    }
}

/**
 * 删除线
 */
fun TextView.applyStrikeText(strike :Boolean = true){
    this.paint.flags = if(strike) {
        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }else{
        Paint.ANTI_ALIAS_FLAG
    }
}

/**********************链接文本处理******************************************/

inline fun TextView.buildSpannable(str: String, block: SpannableString.() -> Unit): Unit{
    val spannable = SpannableString(str)
    spannable.apply(block)
    this.text = spannable
}


fun SpannableString.wrapTextColor(color: Int, start: Int, end: Int): SpannableString{
    // start and end must satisfy 0 ≤ start ≤ end ≤ length, otherwise setSpan throws; the same
    // holds for every wrap function below.
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.wrapTextBackground(color: Int, start: Int, end: Int): SpannableString{
    setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.wrapTextSize(size: Int, start: Int, end: Int): SpannableString{
    // The second argument true makes size a dip value rather than pixels.
    setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.wrapTextBold(start: Int, end: Int): SpannableString{
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableString.wrapTextStrike(start: Int, end: Int): SpannableString{
    setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Parameter-order variant that delegates to the overload below.
 */
fun SpannableString.wrapTextClick(cb : () -> Unit, start: Int, end: Int): SpannableString{
    wrapTextClick(start, end, cb)
    return this
}

fun SpannableString.wrapTextClick(start: Int, end: Int, cb : () -> Unit): SpannableString{
     setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            cb()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default drawing applies link color and underline; only the underline is turned
            // off afterwards, so the link color stays.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

// 点击要在TextView中生效，还需要为TextView设置MovementMethod，见 applyTextClick()

fun SpannableString.wrapTextImage(@DrawableRes drawableRes: Int, c: Context, start: Int, end: Int): SpannableString{
    // The image replaces the characters between start and end, so that range should cover
    // placeholder text.
    val imgspan = ImageSpan(c,drawableRes, ImageSpan.ALIGN_CENTER)
    setSpan(imgspan,start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun TextView.applyTextClick(){
    this.apply {
        // A transparent highlight hides the colored box that otherwise appears behind a pressed
        // span.
        highlightColor = Color.TRANSPARENT
        // LinkMovementMethod routes touches on the text to ClickableSpan.onClick.
        movementMethod = LinkMovementMethod()
    }
}

/**
 * 数字小数
 */
inline fun EditText.numberDecimalChange(crossinline textChanged:(String) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val str = s.toString()
            when {
                str.startsWith(".") -> {
                    // setText re-enters this watcher with "", which falls to the else branch, so
                    // textChanged receives "".
                    this@numberDecimalChange.setText("")
                }
                // Strips a leading zero that is not followed by a dot: "05" becomes "5", and the
                // re-entered watcher then reports "5"; "0" and "0.5" pass unchanged.
                str.length >= 2 && str.startsWith("0") && !str.startsWith("0.") -> {
                    this@numberDecimalChange.setText(str.substring(1))
                    // setText moves the cursor, so it is put back at the end of the shortened
                    // text.
                    this@numberDecimalChange.setSelection(this@numberDecimalChange.text.length)
                }
                else -> {
                    textChanged(str)
                }
            }
        }
    })
}

inline fun EditText.afterTextChange(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}

/**
 * 密码显示
 */
fun EditText.showPwd(show :Boolean){
    this.inputType = if(show) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
    else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    // Keeps the cursor at the end after switching the input type.
    this.setSelection(textString().length)
}

/**
 * 过长显示 ...
 */
fun String.ellipsize(max: Int): String = if (this.length > max) this.take(max) + "..." else this

/**
 * Keeps max-1 characters before the dots: "abcdef".ellipsizeNum(3) gives "ab...", whereas
 * ellipsize(3) gives "abc...".
 */
fun String.ellipsizeNum(max: Int): String = if (this.length > max) this.take(max-1) + "..." else this
