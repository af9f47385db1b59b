/*
 * Copies the user's showNo to the system clipboard as plain text labelled "Account", then shows a
 * success toast. Clicks are throttled on singleClick by time milliseconds, and a Checkable view is
 * never throttled. The label comes from userInfo as it was when the listener was built.
 */
package com.nordalia.capsule.userDialog

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.nordalia.capsule.R
import com.nordalia.common.App
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.lastClickTime
import toast.ToastUtils

class CopyUserIdClickListener(
    private val singleClick: View,
    private val time: Long,
    private val userInfo: UserEntity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = now
            val it = singleClick as ImageView
            // If the clipboard service is present and showNo is null, the elvis returns from
            // onClick before the clip is set and before the toast shows. The click time has
            // already been stamped by then.
            ContextCompat.getSystemService(App.app, ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("Account", userInfo.showNo ?: return))
            ToastUtils.show(R.string.copy_success_tip)
        }
    }
}
