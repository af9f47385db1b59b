/*
 * Shows a prompt that defaults to a not-enough-gold message under a tips title, with left and
 * right buttons. The constructor inflates the binding, sizes the window, applies texts and wires
 * each button to run its callback and then dismiss. Unlike BottomTipDialog, the right button has a
 * default action.
 */
package com.nordalia.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.nordalia.common.R
import com.nordalia.common.databinding.DialogGoldNotEnoughBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.RoutePage

@StabilityInferred(parameters = 0)
class GoldNotEnoughDialog(
    context: Context,
    content: String = context.getString(R.string.gold_not_enough_please_recharge),
    titleText: String = context.getString(R.string.tips),
    leftText: String? = null,
    rightText: String? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    showLeft: Boolean = true,
    gravity: Int = Gravity.CENTER,
    val onLeftClick: (() -> Unit)? = null,
    val onRightClick: (() -> Unit)? = {
        //只需要传递页面id即可
        RoutePage.jumpToPage(null, 9)
    },
) : Dialog(context, R.style.common_dialog) {

    private var binding: DialogGoldNotEnoughBinding? = null

    init {
        binding = DialogGoldNotEnoughBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)
        // The window is screenWidth minus 80.dp wide and wraps its content in height.
        window?.setLayout(screenWidth - 80.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding!!.tvLeft.show(showLeft)
        binding!!.tvLeft.singleClick { view ->
            onLeftClick?.invoke()
            dismiss()
        }
        // Unless the caller overrides onRightClick, this routes through RoutePage.jumpToPage(null,
        // 9); passing null makes the button only dismiss.
        binding!!.tvRight.singleClick { view ->
            onRightClick?.invoke()
            dismiss()
        }
        binding!!.tvContent.gravity = gravity
        binding!!.tvContent.text = content
        // titleText cannot be null, so only an explicit empty string keeps the layout's own title;
        // leftText and rightText fall back the same way when null or empty.
        if (titleText.isNotEmpty()) {
            binding!!.tvHint.text = titleText
        }
        if (!leftText.isNullOrEmpty()) {
            binding!!.tvLeft.text = leftText
        }
        if (!rightText.isNullOrEmpty()) {
            binding!!.tvRight.text = rightText
        }
    }

    // Both helpers check isShowing first, so calling either twice does nothing the second time.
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
