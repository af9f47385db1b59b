/*
 * Filters repeated taps: a subclass implements onSingleClick, and onClick passes on only the first
 * click and any click that comes more than duration milliseconds after the previous one.
 */
package com.nordalia.common.ext

import android.view.View

abstract class OnSingleClickListener(val duration: Int) : View.OnClickListener {

    private var lastClickTime: Long = -1

    final override fun onClick(view: View) {
        val currentClickTime: Long

        if (lastClickTime < 0) {
            onSingleClick(view)
            currentClickTime = System.currentTimeMillis()
        } else {
            currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > duration) {
                onSingleClick(view)
            }
        }

        // Suppressed clicks also reset the time, so taps every 300 ms with duration 500 never pass
        // after the first.
        lastClickTime = currentClickTime
    }

    abstract fun onSingleClick(view: View)
}
