/*
 * Builds a two-button dialog from a view-binding layout and sets it up fully in the constructor,
 * so callers only construct it and then call show or showLoading. Each button runs its optional
 * callback, then dismisses the dialog. Null or empty hint and label arguments leave the layout's
 * own text in place.
 */
package com.nordalia.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nordalia.common.R
import com.nordalia.common.databinding.DialogSingleBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick

class SingleDialog(
    context: Context,
    content: String,
    hint: String? = null,
    leftText: String? = null,
    rightText: String? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside:Boolean= true,
    showLeft: Boolean = true,
    contentGravity:Int=Gravity.CENTER,
    val onLeftClick: (() -> Unit)? = null,
    val onRightClick: (() -> Unit)? = null
) : Dialog(context, R.style.common_dialog) {
    private val binding = DialogSingleBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)
        // Width is the screen width less 80.dp, and height wraps the content.
        window?.setLayout(screenWidth - 80.dp, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.tvLeft.show(showLeft)
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.tvLeft.singleClick {
            onLeftClick?.invoke()
            dismiss()
        }
        binding.tvRight.singleClick {
            onRightClick?.invoke()
            dismiss()
        }
        binding.tvContent.gravity= contentGravity
        binding.tvContent.text = content
        if (!hint.isNullOrEmpty()) {
            binding.tvHint.text = hint
        }
        if (!leftText.isNullOrEmpty()) {
            binding.tvLeft.text = leftText
        }
        if (!rightText.isNullOrEmpty()) {
            binding.tvRight.text = rightText
        }
    }

    /**
     * Checks isShowing so that repeated calls do nothing; hideLoading does the same in reverse.
     */
    fun showLoading() {
        if (!isShowing) {
            show()
        }
    }

    fun hideLoading() {
        if (isShowing) {
            dismiss()
        }
    }
}
