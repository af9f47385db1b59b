/*
 * Debounced click handler that opens the cross PK bonus pool dialog for the record id held by the
 * activity's bound crossPkBonusPool view.
 */
package com.nordalia.capsule.room

import android.view.View
import android.widget.Checkable
import com.nordalia.capsule.crosspk.CrossPKBonusPoolDialog
import com.nordalia.common.ext.lastClickTime

class CrossPKBonusPoolClickListener(
    private val singleClick: View,
    private val time: Long,
    private val activity: CapsuleActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - singleClick.lastClickTime
        // Clicks within time milliseconds of the last accepted one are dropped unless the view is
        // Checkable; with time 500 and elapsed 300 it returns early.
        if (elapsed <= time && singleClick !is Checkable) {
            return
        }
        singleClick.lastClickTime = now
        CrossPKBonusPoolDialog.newInstance(activity.mViewBind.crossPkBonusPool.crossPKRecordId).show(
            activity.supportFragmentManager,
            "CrossPKBonusPoolDialog",
        )
    }
}
