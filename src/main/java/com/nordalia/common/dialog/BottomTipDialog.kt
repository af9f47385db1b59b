/*
 * Shows a confirm dialog with content, an optional tip and left and right buttons. The constructor
 * inflates the binding, sizes the window, applies texts and visibility, and wires each button to
 * run its optional callback and then dismiss. Callers afterwards only show or hide it.
 */
package com.nordalia.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.nordalia.common.R
import com.nordalia.common.databinding.DialogBottomTipBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick

@StabilityInferred(parameters = 0)
class BottomTipDialog(
    context: Context,
    content: String,
    tipText: String? = null,
    leftText: String? = null,
    rightText: String? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    showLeft: Boolean = true,
    gravity: Int = Gravity.CENTER,
    val onLeftClick: (() -> Unit)? = null,
    val onRightClick: (() -> Unit)? = null
) :
    Dialog(context, R.style.common_dialog) {

    private var binding: DialogBottomTipBinding? = null

    init {
        binding = DialogBottomTipBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)
        // Leaves 80dp in total as side margin: if screenWidth is 1080 and 80.dp gives 240, the
        // window is 840 wide.
        window?.setLayout(screenWidth - 80.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding!!.tvLeft.show(showLeft)
        // With a null callback the button still dismisses the dialog.
        binding!!.tvLeft.singleClick { view ->
            onLeftClick?.invoke()
            dismiss()
        }
        binding!!.rightText.singleClick { view ->
            onRightClick?.invoke()
            dismiss()
        }
        binding!!.contentText.gravity = gravity
        binding!!.contentText.text = content
        // A null or empty tip, left or right text keeps the layout's own text.
        if (!tipText.isNullOrEmpty()) {
            binding!!.tipText.text = tipText
        }
        if (!leftText.isNullOrEmpty()) {
            binding!!.tvLeft.text = leftText
        }
        if (!rightText.isNullOrEmpty()) {
            binding!!.rightText.text = rightText
        }
    }

    /**
     * Both helpers check isShowing first, so repeated calls do nothing.
     */
    fun hideLoading() {
        if (isShowing) {
            this.dismiss()
        }
    }

    fun showLoading() {
        if (!isShowing) {
            show()
        }
    }


}
