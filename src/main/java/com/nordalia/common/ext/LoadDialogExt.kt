/*
 * Keeps one loading dialog shared by every activity and fragment, with a count of open show
 * requests so overlapping callers can share it. Each show call raises the count and builds the
 * dialog only if none exists. Each dismiss call lowers the count and closes the dialog only at
 * zero. Fragment calls pass through to their host activity and do nothing if it is not an
 * AppCompatActivity.
 */
package com.nordalia.common.ext

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nordalia.common.R

private var loadingDialog: Dialog? = null

// Number of outstanding show requests; the dialog is dismissed when it drops back to zero
private var showNum = 0

/**
 * Sets the count to zero whatever is still pending, so one call closes the dialog.
 */
fun AppCompatActivity.dismissAllLoadingExt() {
    try {
        showNum = 0
        loadingDialog?.dismiss()
        loadingDialog = null
    } catch (e: Exception) {
        loadingDialog = null
    }
}

fun Fragment.dismissLoadingExt() {
    (activity as? AppCompatActivity)?.dismissLoadingExt()
}

fun Fragment.showLoadingExt(
    message: String = "",
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = false
) {
    (activity as? AppCompatActivity)?.showLoadingExt(
        message,
        cancelable,
        canceledOnTouchOutside
    )
}

fun AppCompatActivity.dismissLoadingExt() {
    try {
        // This guard stops the count from going below zero when dismiss is called more often than
        // show.
        if (showNum > 0) {
            showNum--
        }
        if (showNum == 0) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    } catch (e: Exception) {
        loadingDialog = null
    }
}

fun AppCompatActivity.showLoadingExt(
    message: String = "",
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = false
) {
    try {
        if (!isFinishing) {
            // The cancel options take effect only when the dialog is built; later calls reuse it
            // unchanged.
            if (loadingDialog == null) {
                hideOffKeyboard()
                val inflater = LayoutInflater.from(this)
                val dialogView =
                    inflater.inflate(R.layout.layout_loading_view, null)
                loadingDialog = Dialog(this, R.style.loadingDialogTheme).apply {
                    setCancelable(cancelable)
                    setCanceledOnTouchOutside(canceledOnTouchOutside)
                    setContentView(dialogView)
                    // Also runs on back-press or outside-touch cancel, clearing the reference and
                    // the count. After dismissLoadingExt the reference is already cleared or
                    // replaced, so it leaves both alone.
                    setOnDismissListener {
                        if (loadingDialog === it) {
                            loadingDialog = null
                            showNum = 0
                        }
                    }
                }
            }
            loadingDialog?.show()
            // Two shows leave the count at 2. The first dismiss drops it to 1 and keeps the
            // dialog; the second closes it.
            showNum++
        }
    } catch (e: Exception) {
        loadingDialog = null
    }
}
