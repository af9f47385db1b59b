/*
 * Opens the dialog's confirmation when an image is clicked, using type 3, the target uid, the
 * kick-off-mic string and the seat position pos. Clicks within time milliseconds of the last
 * accepted click on singleClick are ignored.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.capsule.R
import com.nordalia.common.ext.lastClickTime

class KickOffMicImageClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog,
    private val pos: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as ImageView
            // pos is the fourth argument, which the other types leave out. It is fixed when the
            // listener is built, so a listener made for one seat always sends that seat.
            dialog.showDialog(
                3, dialog.targetUid, dialog.getString(
                    R.string.kick_the_user_off_the_mic
                ), pos
            )

        }
    }
}
