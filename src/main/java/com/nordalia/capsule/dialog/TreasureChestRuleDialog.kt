/*
 * Shows the treasure chest rules as a centered dialog with a 0.3 dim, and its only behaviour is
 * closing through the close icon.
 */
package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.capsule.databinding.DialogTreasureChestRuleBinding
import com.nordalia.common.ext.singleClick

class TreasureChestRuleDialog : BaseDialogFragment<DialogTreasureChestRuleBinding>() {
    override fun getViewBind(): DialogTreasureChestRuleBinding =
        DialogTreasureChestRuleBinding.inflate(layoutInflater)

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun getDimAmount(): Float =
        0.3f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.singleClick {
            dismiss()
        }
    }
}
