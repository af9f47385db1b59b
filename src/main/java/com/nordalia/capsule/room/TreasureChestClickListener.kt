/*
 * Debounced click handler that opens the treasure chest dialog for the box level shown by the
 * activity's treasure view.
 */
package com.nordalia.capsule.room

import android.view.View
import android.widget.Checkable
import com.nordalia.capsule.dialog.TreasureChestDialog
import com.nordalia.common.ext.lastClickTime

class TreasureChestClickListener(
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
        singleClick.lastClickTime = now
        // The level is read when the click is accepted, so the dialog matches whatever the
        // treasure view holds at that moment.
        TreasureChestDialog.newInstance(activity.mViewBind.treasureView.getBoxLevel()).show(activity.supportFragmentManager, "TreasureChestDialog")
    }
}
