/*
 * Opens the dialog's kick-out confirmation when an image is clicked. It throttles clicks on
 * singleClick: a click is accepted only when more than time milliseconds have passed since the
 * last accepted one, or when the view is Checkable. Only accepted clicks update the stored time.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.capsule.R
import com.nordalia.common.ext.lastClickTime

class KickOutImageClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // A click exactly time milliseconds after the last one fails the strict greater-than test
        // and is ignored.
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as ImageView
            // Type 2 with the kick-out text; KickOutTextClickListener does the same for a TextView.
            dialog.showDialog(
                2, dialog.targetUid, dialog.getString(
                    R.string.kick_the_user_out_of_the_room
                )
            )

        }
    }
}
