/*
 * Click handler for the role toggle in UserInfoDialog. After a time-based debounce, it picks a
 * confirmation title from the target user's current role and asks the dialog to show it for
 * targetUid.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.capsule.R
import com.nordalia.common.ext.lastClickTime

class RoleViewClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Debounce: with time 500, a click 300 ms after the last accepted one is dropped, while
        // Checkable views always pass.
        if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = currentTime
            (singleClick as ImageView).let {
                // A role value of 1 is read as admin, and any other value as not admin.
                val isAdmin = dialog.mUserInfoVm.clickUserRole.value == 1
                val uid = dialog.targetUid
                val title = dialog.getString(
                    if (isAdmin) R.string.cancel_this_user_management
                    else R.string.set_this_user_as_management
                )
                dialog.showDialog(1, uid, title)
            }
        }
    }
}
