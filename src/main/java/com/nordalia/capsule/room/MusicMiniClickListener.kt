/*
 * Debounced click handler that asks the activity's room tag list view to open its mini music
 * dialog.
 */
package com.nordalia.capsule.room

import android.view.View
import android.widget.Checkable
import com.nordalia.common.ext.lastClickTime

class MusicMiniClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: CapsuleActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - singleClick.lastClickTime
        // A Checkable view lets every click through regardless of elapsed time.
        if (elapsed <= time && singleClick !is Checkable) {
            return
        }
        singleClick.lastClickTime = now
        activity.mViewBind.roomTagListView.openMusicMiniDialog()
    }
}
