/*
 * Inserts an @mention of the viewed user's nick into the room's chat input and closes the dialog,
 * with throttled clicks. The nick is read from the dialog's view model when the click happens, not
 * when the listener is built.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.common.ext.lastClickTime

class MentionUserClickListener(
    private val singleClick: View,
    private val time: Long,
    private val dialog: UserInfoDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as ImageView
            // If the host is any other activity, nothing is sent and the dialog stays open, even
            // though the click time was already stamped.
            if (dialog.activity is CapsuleActivity) {
                (dialog.activity as CapsuleActivity).sendInputMsg("@${dialog.mUserInfoVm.userInfo.value?.data?.nick} ")
                dialog.dismiss()
            }
        }
    }
}
