/*
 * Opens a one-to-one chat with the dialog's target user when the bound view is tapped. It uses the
 * same interval throttle as the other dialog listeners, storing each accepted tap time on target.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.therouter.TheRouter
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.provider.IIMProvider

/**
 * 发私信，查看私信
 */
class ChatClickListener(
    private val target: View,
    private val clickInterval: Long,
    private val dialog: UserInfoDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = target.lastClickTime
        val boolean = currentClickTime - lastClickTime > clickInterval
        if (boolean || target is Checkable) {
            target.lastClickTime = currentClickTime
            val dataBinding = target as ImageView
            // If no IIMProvider is registered, get returns null and the tap does nothing. The
            // dialog stays open in either case.
            TheRouter.get(IIMProvider::class.java)?.startChatC2C(dialog.targetUid)
        }
    }
}
