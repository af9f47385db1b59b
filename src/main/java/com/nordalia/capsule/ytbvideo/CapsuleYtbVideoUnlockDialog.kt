/*
 * Shows a centered dialog offering to unlock YouTube co-watching with gold, filled from an entity
 * passed in the arguments. The unlock button asks YtbUnlockVM to unlock. The dialog collects that
 * view model's result flow while its view is at least STARTED. Success shows a toast and closes
 * the dialog, error code 2103 opens a gold-shortage dialog, and other errors show a toast. Create
 * the dialog with newInstance so the entity is stored under the key that onViewCreated reads.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCapsuleVideoUnlockBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.dialog.GoldNotEnoughDialog
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick

import kotlinx.coroutines.launch

import toast.ToastUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CapsuleYtbVideoUnlockDialog :
    Hilt_CapsuleYtbVideoUnlockDialog<DialogCapsuleVideoUnlockBinding>() {
    companion object {
        const val TAG = "CapsuleYtbVideoUnlockDialog"

        /**
         * Stores the entity under "KEY_YTB_ENTITY"; onViewCreated reads it back with the same key,
         * so the two strings must match.
         */
        fun newInstance(entity: YtbVideoCheckUnlockEntity) = CapsuleYtbVideoUnlockDialog().apply {
            arguments = bundleOf("KEY_YTB_ENTITY" to entity)
        }
    }

    private val mViewModel by viewModels<YtbUnlockVM>()

    override fun getViewBind(): DialogCapsuleVideoUnlockBinding {
        return DialogCapsuleVideoUnlockBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun getDialogWidth(): Int {
        // Width is the screen width less 46 dp, which leaves 23 dp on each side because the dialog
        // is centered.
        return screenWidth - 46.dp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored entity this is null, so the gold and needed level show 0
        // and the level views receive null.
        val entity: YtbVideoCheckUnlockEntity? =
            arguments?.getParcelable("KEY_YTB_ENTITY")
        mBinding.tvUnlockGold.text = "${entity?.unLockGold ?: 0}"
        mBinding.charmLevelView.setLevel(entity?.charmLevel)
        mBinding.expLevelView.setLevel(entity?.expLevel)

        mBinding.tvNeedLevelTip.text = getString(
            R.string.requires_wealth_or_charm_level_reach_level_d_to_use_youtube_co_watching_for_free,
            entity?.needLevel ?: 0
        )
        mBinding.btnUnlock.singleClick {
            // The outcome does not come back from this call; it arrives through unlockYtbFlow,
            // collected below.
            mViewModel.unlockYtbVideo()
        }
        mBinding.tvCancel.singleClick {
            dismiss()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // dialog or toast is shown while in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.unlockYtbFlow.collect {
                    it.handleState(
                        onError = { code, message ->
                            // 2103: not enough gold to unlock
                            if (code == 2103) {
                                // The unlock dialog stays open behind this one; only success
                                // dismisses it.
                                GoldNotEnoughDialog(requireContext()).show()
                            } else {
                                ToastUtils.showError(message)
                            }
                        },
                        onSuccess = { _, message ->
                            ToastUtils.show(message)
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}
