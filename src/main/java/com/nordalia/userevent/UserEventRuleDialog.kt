/*
 * Shows a dialog with a 0.3 dim behind it, gravity 17 and a width of the screen width minus 32.dp,
 * and dismisses it when its close icon is tapped; the base dialog class reads these overrides and
 * gets its binding from getViewBind.
 */
package com.nordalia.userevent

import android.os.Bundle
import android.view.View
import com.nordalia.capsule.databinding.DialogUserEventRuleBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick

class UserEventRuleDialog : BaseDialogFragment<DialogUserEventRuleBinding>() {

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun getGravity(): Int {
        return 17
    }

    override fun getDialogWidth(): Int {
        return screenWidth - 32.dp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.ivClose.singleClick {
            dismiss()
        }
    }

    override fun getViewBind(): DialogUserEventRuleBinding {
       return DialogUserEventRuleBinding.inflate(layoutInflater)
    }
}
