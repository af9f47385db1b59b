/*
 * Shows one capsule in a centred, fixed-width dialog, using the entity given through setData. When
 * the view is created it draws either the opened state (mood picture and text) or the locked state
 * (lock icon and the day it opens), and the confirm button closes the dialog.
 */
package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogShowCapsuleBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.entity.home.CapsuleEntity
import com.nordalia.common.ext.dp

class ShowCapsuleDialog : BaseDialogFragment<DialogShowCapsuleBinding>() {

    /**
     * Must be set through setData before onViewCreated runs; if it is still null, rendering is
     * skipped and the views keep their layout defaults.
     */
    private var mData: CapsuleEntity? = null

    override fun getViewBind() = DialogShowCapsuleBinding.inflate(layoutInflater)

    override fun getDialogWidth() = 242.dp

    override fun getGravity() = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mData?.let {
            if (it.isOpen()) {
                mBinding.ivLock.isVisible = false
                mBinding.tvFutureTime.isVisible = false
                mBinding.ivPic.setImageResource(
                    when (it.mood) {
                        0 -> {
                            R.drawable.ic_peaceful_day
                        }

                        1 -> {
                            R.drawable.ic_good_day
                        }

                        else -> {
                            R.drawable.ic_sad_day
                        }
                    }
                )
                mBinding.tvContent.text = it.content
            } else {
                mBinding.ivLock.isVisible = true
                mBinding.ivPic.setImageResource(R.drawable.ic_choose_future)
                mBinding.tvFutureTime.isVisible = true
                // Both the time line and the body text are formatted from the same timeDayStr
                // value.
                mBinding.tvFutureTime.text =
                    String.format(getString(R.string.capsule_time_future), it.timeDayStr())
                mBinding.tvContent.text =
                    String.format(getString(R.string.capsule_time_content), it.timeDayStr())
            }
        }

        mBinding.tvConfirm.setOnClickListener {
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }

    }

    fun setData(entity: CapsuleEntity) {
        mData = entity
    }

}
