/*
 * Debounced click handler that shows a new game list dialog under the tag "game" on the activity's
 * fragment manager.
 */
package com.nordalia.capsule.room

import android.view.View
import android.widget.Checkable
import com.nordalia.capsule.game.GameListDialog
import com.nordalia.common.ext.lastClickTime

class GameListClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: CapsuleActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - singleClick.lastClickTime
        if (elapsed <= time && singleClick !is Checkable) {
            return
        }
        // The time is recorded only after the check, so dropped clicks do not push the debounce
        // window forward.
        singleClick.lastClickTime = now
        GameListDialog().show(activity.supportFragmentManager, "game")
    }
}
