/*
 * Toggles the follow state for the dialog's target user through the dialog's view model. Taps use
 * the shared interval throttle, and the dialog stays open.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.common.ext.lastClickTime

/**
 * 关注，取关
 */
class FollowClickListener(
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
            // FollowStateCollector redraws the follow icon once the view model publishes the new
            // state.
            dialog.mUserInfoVm.followOrCancelFollow(dialog.targetUid)
        }
    }
}
