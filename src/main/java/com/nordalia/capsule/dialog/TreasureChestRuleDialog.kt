package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.nordalia.capsule.databinding.DialogTreasureChestRuleBinding
import com.nordalia.common.ext.singleClick

/**
 * Static rules popup. Layout, gravity and dim come from the overrides, and the close button is its
 * only action.
 */
class TreasureChestRuleDialog : BaseTreasureDialog<DialogTreasureChestRuleBinding>() {
    override val viewBind: DialogTreasureChestRuleBinding
        get() = DialogTreasureChestRuleBinding.inflate(layoutInflater)

    override val gravity: Int
        get() = Gravity.CENTER

    override val dimAmount: Float
        get() = 0.3f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.singleClick {
            dismiss()
        }
    }
}
