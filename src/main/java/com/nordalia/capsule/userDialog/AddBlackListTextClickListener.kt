/*
 * Calls the dialog's addBlackList when a text view is clicked, using the same throttle as the
 * image version.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.nordalia.common.ext.lastClickTime

class AddBlackListTextClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The gap is measured on singleClick, not on the view passed in as v. The stamp set below
        // blocks repeat taps until time milliseconds have passed.
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as TextView
            dialog.addBlackList()
        }
    }
}
