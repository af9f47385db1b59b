/*
 * Opens the dialog's kick-out confirmation when a text view is clicked. The click time is read
 * from and written to singleClick through the lastClickTime extension, so rejected clicks leave it
 * unchanged.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.nordalia.capsule.R
import com.nordalia.common.ext.lastClickTime

class KickOutTextClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With time 1000, clicks at 5000, 5600 and 6100 give accept, ignore and accept. The
        // ignored click does not move the stored time.
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as TextView
            // Type 2 with the kick-out text; KickOutImageClickListener does the same for an ImageView.
            dialog.showDialog(
                2, dialog.targetUid, dialog.getString(
                    R.string.kick_the_user_out_of_the_room
                )
            )

        }
    }
}
