/*
 * Routes to page 6 with the dialog's targetUid when the bound image is tapped. It reuses the
 * interval throttle stored on target.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.RoutePage

/**
 * 跳转事件
 */
class PageJumpClickListener(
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
            val dataBinding = target as ShapeableImageView
            val pageName = 6
            val params = dialog.targetUid
            // This uses dialog.context rather than an activity, and it leaves the dialog open,
            // unlike the avatar and report listeners.
            RoutePage.jumpToPage(dialog.context, pageName, params)
        }
    }
}
