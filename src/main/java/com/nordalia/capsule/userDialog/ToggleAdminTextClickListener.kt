/*
 * Opens a type-1 management confirmation from a text view. It picks the cancel or set string from
 * the clicked user's current role in the dialog's view model. The role is read at click time, so a
 * role change is reflected on the next accepted click.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.nordalia.capsule.R
import com.nordalia.common.ext.lastClickTime

class ToggleAdminTextClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as TextView
            // A role of 1 selects the cancel string. Any other value, including null, selects the
            // set string. For example, role 0 gives set_this_user_as_management.
            val isAdmin = dialog.mUserInfoVm.clickUserRole.value==1
            dialog.showDialog(
                1, dialog.targetUid, dialog.getString(
                    if (isAdmin) R.string.cancel_this_user_management else R.string.set_this_user_as_management
                )
            )

        }
    }
}
