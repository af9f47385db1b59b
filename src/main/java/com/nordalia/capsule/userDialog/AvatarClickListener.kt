/*
 * Opens the viewed user's avatar page from the user-info dialog, with repeated taps throttled. A
 * tap counts only if more than clickInterval milliseconds have passed since the time stored on
 * target, or if target is Checkable. The tap builds a UserAvatar JSON from the dialog's targetUid
 * and the avatar view's tag, routes to page 35 with it, and then dismisses the dialog.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.capsule.gift.UserAvatar
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.toJsonStr
import com.nordalia.common.utils.RoutePage

/**
 * 查看头像事件
 */
class AvatarClickListener(
    private val target: View,
    private val clickInterval: Long,
    private val dialog: UserInfoDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = target.lastClickTime
        // The gap must be strictly greater than the interval. With clickInterval 500 and a stored
        // time of 1000, a tap at 1400 is dropped and a tap at 1501 goes through.
        val boolean = currentClickTime - lastClickTime > clickInterval
        // A Checkable target skips throttling entirely, but its click time is still stored.
        if (boolean || target is Checkable) {
            target.lastClickTime = currentClickTime
            val dataBinding = target as ImageView
            // A null tag on avatarView becomes an empty string, so the JSON is built even before
            // the tag is set.
            val avatarJson = UserAvatar(
                dialog.targetUid,
                (dialog.mBinding.avatarView.tag ?: "").toString(),
                -1
            ).toJsonStr()

            RoutePage.jumpToPage(dialog.activity, 35, dialog.targetUid, avatarJson)
            // The dialog is dismissed only after the route call returns.
            dialog.dismiss()
        }
    }
}
