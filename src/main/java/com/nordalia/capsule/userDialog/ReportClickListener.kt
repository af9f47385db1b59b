/*
 * Opens the report page for the dialog's target user, passing type 2, and then dismisses the
 * dialog. A tap is ignored if it comes within clickInterval milliseconds of the last accepted one,
 * unless target is Checkable.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.RoutePage

/**
 * 举报事件
 */
class ReportClickListener(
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

            RoutePage.jumpToPageReport(2, dialog.targetUid)
            dialog.dismiss()
        }
    }
}
