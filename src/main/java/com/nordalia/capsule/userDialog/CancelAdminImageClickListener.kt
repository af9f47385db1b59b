/*
 * Opens the dialog's confirmation through showDialog with type 1, the target uid and the
 * cancel-management string when an image is clicked. Clicks that come within time milliseconds of
 * the last accepted click on singleClick are ignored, unless the view is Checkable.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.capsule.R
import com.nordalia.common.ext.lastClickTime

class CancelAdminImageClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            // The stamp is set before showDialog runs, so a second tap during the throttle window
            // cannot open a second confirmation.
            singleClick.lastClickTime = now
            val it = singleClick as ImageView
            // Always uses the cancel text; ToggleAdminTextClickListener picks it by role.
            dialog.showDialog(
                1, dialog.targetUid, dialog.getString(
                    R.string.cancel_this_user_management
                )
            )

        }
    }
}
