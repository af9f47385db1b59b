/*
 * Shows a centered, dimmed dialog whose only handled interaction is the close icon, which
 * dismisses it; its size, dim, gravity and animation are supplied through the base class's
 * override hooks.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogYtbLinkRuleBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick

class YoutubeLinkRuleDialog : BaseDialogFragment<DialogYtbLinkRuleBinding>() {

    companion object {
        const val TAG = "YoutubeLinkRuleDialog"
    }

    /**
     * Dims the content behind the dialog to 30 percent.
     */
    override fun getDimAmount(): Float = 0.3f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getAnimationType(): Int = R.style.DialogScaleAnimation

    /**
     * Leaves 46dp of total margin, so with centered gravity that is 23dp on each side.
     */
    override fun getDialogWidth(): Int = screenWidth - 46.dp

    override fun getViewBind(): DialogYtbLinkRuleBinding {
        return DialogYtbLinkRuleBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.singleClick {
            dismiss()
        }
    }
}
