/*
 * Drags a view hosted in a window by shifting its window layout params on each move, and still
 * lets a short tap act as a click. A down event records the start point. Each move shifts the
 * window by the distance since the previous event. The up event calls performClick only if no move
 * ever left the touch slop.
 */
package com.nordalia.common.manager

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import kotlin.math.abs

class ItemViewTouchListener(private val wl: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
    private var mTouchStartX = 0f
    private var mTouchStartY = 0f
    private var mStartX = 0f
    private var mStartY = 0f
    private var click = false
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchStartX = event.rawX
                mStartX = event.rawX
                mTouchStartY = event.rawY
                mStartY = event.rawY
                click = true
            }
            MotionEvent.ACTION_MOVE -> {
                // Slop is measured from the down point, so small jitter still counts as a click
                // while the window follows the finger.
                if (abs(event.rawX - mStartX) > touchSlop || abs(event.rawY - mStartY) > touchSlop) {
                    click = false
                }
                // The delta is taken from the previous event, not the down point, because wl.x
                // already holds earlier moves; e.g. rawX 100, 105, 112 adds 5 and then 7.
                val mMoveStartX = (event.rawX - mTouchStartX).toInt()
                val mMoveStartY = (event.rawY - mTouchStartY).toInt()
                wl.x += mMoveStartX
                wl.y += mMoveStartY
                mTouchStartX = event.rawX
                mTouchStartY = event.rawY
                //更新悬浮球控件位置
                windowManager.updateViewLayout(view, wl)
            }
            MotionEvent.ACTION_UP -> if (click) {
                view.performClick()
            }
        }
        // Consuming every event keeps the move and up events coming to this listener.
        return true
    }

}
