/*
 * Calls the dialog's addBlackList when an image is clicked, but ignores clicks that arrive within
 * time milliseconds of the last accepted click on singleClick.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.common.ext.lastClickTime

class AddBlackListImageClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With time 500 and a stored click at 1000, a click at 1400 is ignored and one at 1600
        // passes. A Checkable view skips this check.
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as ImageView
            dialog.addBlackList()
        }
    }
}
