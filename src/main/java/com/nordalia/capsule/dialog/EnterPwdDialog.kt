/*
 * Shows a fixed 300×233 dp password prompt and reports through callback whether the user passed
 * it. After inflating the layout, initParams sizes the window and the field is prefilled from
 * CapsuleDataService.currentRoomInfo. Confirm calls callback(true) and dismisses only when the
 * typed text equals enterPwd. Cancel always calls callback(false) and dismisses.
 */
package com.nordalia.capsule.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog

import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.lastClickTime

import toast.ToastUtils

class EnterPwdDialog(
    context: Context,
    private val enterPwd: String? = null,
    private val callback: (Boolean) -> Unit
) : AppCompatDialog(context, R.style.CapsuleBottomSheetDialog) {

    /**
     * Must run after setContentView because it edits the window attributes; width and height are
     * converted from dp by getDp.
     */
    private fun initParams() {
        setCanceledOnTouchOutside(true)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        window!!.apply {
            val lp = attributes
            lp.width = 300.getDp()
            lp.height = 233.getDp()
            lp.horizontalMargin = 0f
            attributes = lp
            setDimAmount(0f)
            // This later call resolves to the dialog's own method and overrides the true set
            // above, so touches outside the window do not cancel the dialog.
            setCanceledOnTouchOutside(false)
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.input_capsule_enter_pwd_layout, null)
        setContentView(contentView.rootView)
        initParams()
        val roomPwdView = findViewById<EditText>(R.id.et_room_pwd)
        // The field starts with the current room's stored password when one exists; otherwise it
        // keeps the text from the layout.
        val roomPwd = CapsuleDataService.currentRoomInfo?.roomPwd
        if (roomPwd != null) {
            roomPwdView?.setText(roomPwd)
        }
        roomPwdView?.requestFocus()
        findViewById<View>(R.id.tv_confirm)?.run {
            setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                // Throttles taps: with lastClickTime at 1000 ms, a tap at 1500 (gap 500) is
                // ignored and one at 1900 (gap 900) is handled; Checkable views skip the check.
                if (currentClickTime - lastClickTime > 800 || this is Checkable) {// 800ms 之内连续点击
                    lastClickTime = currentClickTime
                    if (TextUtils.isEmpty(roomPwdView?.text?.toString())) {
                        ToastUtils.showError(context.getString(R.string.please_input_room_pwd))
                    } else if (enterPwd != roomPwdView?.text?.toString()) {
                        ToastUtils.showError(context.getString(R.string.input_room_password_error))
                    } else {
                        callback.invoke(true)
                        roomPwdView?.clearFocus()
                        SoftKeyBoardUtil.hideKeyBoard(roomPwdView)
                        dismiss()
                    }
                }
            }
        }
        findViewById<View>(R.id.tv_cancel)?.run {
            setOnClickListener {
                callback.invoke(false)
                dismiss()
            }
        }
    }
}
