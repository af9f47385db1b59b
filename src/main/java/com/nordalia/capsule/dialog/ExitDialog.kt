/*
 * Full-width panel for leaving the capsule screen, offering three taps. One only closes the
 * dialog, one also removes the activity named "CapsuleActivity" through ActivityStackManager, and
 * one first calls CapsuleDataService.exitCapsule before doing the same. Every tap is throttled by
 * lastClickTime. initParams must follow setContentView because it looks up the content view.
 */
package com.nordalia.capsule.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Checkable

import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.ActivityStackManager

class ExitDialog(context: Context) : AppCompatDialog(
    context,
    R.style.ExitCapsuleDialog
) {

    private fun initParams() {
        window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setCanceledOnTouchOutside(true)

            // Lets the window draw under the system bars; the listener below then pads the content
            // view by the status bar height at the top and the navigation bar height at the
            // bottom, so the layout stays clear of both.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val rootView = findViewById<View>(android.R.id.content)!!
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.updatePadding(top = statusInsets.top, bottom = navigationBarInsets.bottom)
                // Returning CONSUMED leaves no insets for child views, so they do not add the same
                // padding again.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_leave_capsule)
        initParams()

        findViewById<View>(R.id.ll_leave_capsule)?.run {
            setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                // Uses the same 800 ms throttle as the other buttons; Checkable views bypass it.
                if (currentClickTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentClickTime
                    dismiss()
                }
            }
        }

        findViewById<View>(R.id.iv_mini)?.run {
            setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentClickTime
                    dismiss()
                    ActivityStackManager.removeActivity("CapsuleActivity")
                }
            }
        }

        findViewById<View>(R.id.iv_exit)?.run {
            setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentClickTime
                    // Exit runs before the dialog closes and the activity is removed; the minimise
                    // button above skips this call.
                    CapsuleDataService.exitCapsule()
                    dismiss()
                    ActivityStackManager.removeActivity("CapsuleActivity")
                }
            }
        }
    }
}
