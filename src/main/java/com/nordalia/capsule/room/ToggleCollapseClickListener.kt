/*
 * Debounced click handler that flips the activity's collapse state through toggleCollapseState.
 */
package com.nordalia.capsule.room

import android.view.View
import android.widget.Checkable
import com.nordalia.common.ext.lastClickTime

class ToggleCollapseClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: CapsuleActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - singleClick.lastClickTime
        // Because elapsed is compared with <=, a click exactly time milliseconds after the last
        // accepted one is still dropped.
        if (elapsed <= time && singleClick !is Checkable) {
            return
        }
        singleClick.lastClickTime = now
        activity.toggleCollapseState()
    }
}
