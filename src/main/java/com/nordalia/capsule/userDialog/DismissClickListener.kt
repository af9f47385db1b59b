/*
 * Dismisses the user-info dialog when the bound layout is tapped. Taps within clickInterval
 * milliseconds of the last accepted one are ignored, unless target is Checkable.
 */
package com.nordalia.capsule.userDialog

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordalia.common.ext.lastClickTime

/**
 * 弹窗消失
 */
class DismissClickListener(
    private val target: View,
    private val clickInterval: Long,
    private val dialog: UserInfoDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = target.lastClickTime
        // The last accepted time is read from the target view itself, so any listener sharing that
        // view shares the throttle.
        val boolean = currentClickTime - lastClickTime > clickInterval
        if (boolean || target is Checkable) {
            target.lastClickTime = currentClickTime
            val dataBinding = target as ConstraintLayout
            dialog.dismiss()
        }
    }
}
