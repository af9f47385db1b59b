/*
 * Throttles taps on the animation view. An accepted tap only records its time on target and starts
 * no other action.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import com.nordalia.common.ext.lastClickTime
import com.yy.yyeva.view.EvaAnimViewV3

/**
 * 动画视图点击事件
 */
class EvaClickListener(
    private val target: View,
    private val clickInterval: Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis() // 防连点
        val lastClickTime = target.lastClickTime
        val boolean = currentClickTime - lastClickTime > clickInterval
        if (boolean || target is Checkable) {
            // Storing the time here makes any later tap within clickInterval milliseconds fail the
            // check above.
            target.lastClickTime = currentClickTime
            val dataBinding = target as EvaAnimViewV3
        }
    }
}
