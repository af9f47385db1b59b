/*
 * View helpers: click throttling that keeps the last accepted time in a view tag, visibility
 * shorthands, dp and sp conversions, screen size, and setting a country flag image.
 */
package com.nordalia.common.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

private const val LAST_CLICK_TIME_TAG_KEY = 0x0C1C7153

/**
 * The time is kept as a view tag under a fixed key and reads as 0 when unset, so the first click
 * passes.
 */
var View.lastClickTime: Long
    get() = getTag(LAST_CLICK_TIME_TAG_KEY) as? Long ?: 0L
    set(value) = setTag(LAST_CLICK_TIME_TAG_KEY, value)

/**
 * Clicks within time ms of the last accepted one are dropped, except on Checkable views.
 */
inline fun <T : View> T.singleClick(time: Long = 800, crossinline action: (T) -> Unit) {
    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        // For example, with time 800 a click 500 ms after the last accepted one is dropped and a
        // click 900 ms after it runs. Checkable views skip this check entirely.
        if (currentClickTime - lastClickTime > time || this is Checkable) {
            lastClickTime = currentClickTime
            @Suppress("UNCHECKED_CAST")
            action(it as T)
        }
    }
}

fun View.setOnSingleClickListener(duration: Int = 800, block: (View) -> Unit) {
    setOnClickListener(object : OnSingleClickListener(duration) {
        override fun onSingleClick(view: View) = block(view)
    })
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.invisible(invisible: Boolean) = setViewInvisibleState(invisible)

fun View.show() = visible()

fun View.show(show: Boolean) = setViewVisibleState(show)

fun View.hide() = gone()

fun View.setInvisible(invisible: Boolean) = setViewInvisibleState(invisible)

val Int.dp: Int get() = getDp()

/**
 * This converts with the system display metrics, not a context's; for example, 8f at density 2.0
 * gives 16f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Number.sp: Float get() = getSp()

val screenWidth: Int get() = DensityExtKt.getScreenWidth()

val screenHeight: Int get() = DensityExtKt.getScreenHeight()

fun ImageView.getFlagResourceByCode(context: Context, countryCode: String?) {
    setImageResource(context.getFlagResourceWithCache(countryCode))
}
