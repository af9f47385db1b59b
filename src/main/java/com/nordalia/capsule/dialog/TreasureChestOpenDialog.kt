/*
 * Shows the result of opening a treasure chest as a centered, full-height dialog. It reads the
 * reward entity from its arguments and fills a four-column grid with the reward items, or shows a
 * no-win text when the list is missing or empty. It also plays two Eva video animations copied
 * from assets. The reward panel is revealed once, either at a set frame of the opening animation
 * or when that animation fails. Dismissing the dialog posts an empty fragment result under TAG, so
 * a listener on the parent fragment manager can react.
 */
package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import com.nordalia.capsule.R
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.capsule.databinding.DialogTreasureChestOpenBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.FileUtil
import com.nordalia.common.widght.CenteredGridLayoutManager
import com.nordalia.entity.TCOpenRewardEntity
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.ScaleType
import android.content.DialogInterface

class TreasureChestOpenDialog : BaseDialogFragment<DialogTreasureChestOpenBinding>() {
    override fun getViewBind(): DialogTreasureChestOpenBinding =
        DialogTreasureChestOpenBinding.inflate(layoutInflater)

    override fun getGravity(): Int =
        Gravity.CENTER

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float =
        0.3f

    companion object {
        /**
         * The argument key must match the one read back in onViewCreated, or the dialog opens with
         * no rewards.
         */
        fun newInstance(entity: TCOpenRewardEntity): TreasureChestOpenDialog {
            val dialog = TreasureChestOpenDialog()
            val bundle = Bundle()
            bundle.putParcelable("TCOPENREWARDENTITY", entity)
            dialog.arguments = bundle
            return dialog
        }

        const val TAG = "TreasureChestOpenDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rewardBean = arguments?.getParcelable<TCOpenRewardEntity>("TCOPENREWARDENTITY")
        mBinding.ivClose.singleClick {
            dismissAllowingStateLoss()
        }
        // True when the entity, its data or the list itself is absent or empty; the adapter below
        // still receives an empty list in that case.
        if (rewardBean?.data.isNullOrEmpty()) {
            mBinding.tvNoWin.visible()
            mBinding.rvData.gone()
        }
        val adapter = TreasureChestOpenAdapter()
        mBinding.rvData.adapter = adapter
        mBinding.rvData.layoutManager = CenteredGridLayoutManager(requireContext(), 4)
        adapter.submitList(rewardBean?.data ?: listOf())
        // Runs only when the copy yields a file; the listener attached here is what reveals the
        // reward panel.
        FileUtil.copyAssetToFile(requireContext(), "box_open_explode_anim.mp4")?.let {
            EffectUtil.loadEvaFile(mBinding.evaOpenAnim, it, scaleType = ScaleType.FIT_CENTER, listener = object : IEvaAnimListener{
                // Shows the panel at once so the rewards can still be seen without the animation.
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    showLayout()
                }

                override fun onVideoComplete(lastFrame: Boolean) {}

                override fun onVideoDestroy() {}

                override fun onVideoRender(frameIndex: Int,config: EvaAnimConfig?) {
                    // reveal the reward panel partway through the opening animation
                    if (frameIndex == 30) {
                        showLayout()
                    }
                }

                override fun onVideoRestart() {}

                override fun onVideoStart(isRestart: Boolean) {}

                override fun onVideoConfigReady(config: EvaAnimConfig): Boolean {
                    return super.onVideoConfigReady(config)
                }
            })
        }
        FileUtil.copyAssetToFile(requireContext(), "box_anim.mp4")?.let {
            EffectUtil.loadEvaFile(mBinding.evaAnim, it, 99999)
        }
    }

    /**
     * Both onFailed and onVideoRender may call this, so the visibility check makes the slide-in
     * start only once; context?.let skips the reveal when the fragment is no longer attached.
     */
    private fun showLayout() {
        if (mBinding.clOpenDetail.visibility == View.VISIBLE) {
            return
        }
        context?.let {
            mBinding.clOpenDetail.visible()
            val animation: Animation =
                AnimationUtils.loadAnimation(it, R.anim.treasure_open_in)
            mBinding.clOpenDetail.startAnimation(animation)
        }
    }

    override fun onDestroyView() {
        // Both players are stopped before super tears down the view, while mBinding still refers
        // to live views.
        mBinding.evaOpenAnim.stopPlay()
        mBinding.evaAnim.stopPlay()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The empty bundle carries no data; the result key alone signals that the dialog closed.
        parentFragmentManager.setFragmentResult(TAG, bundleOf())
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are adjusted in onStart because the dialog's window exists by
        // then; the y offset lifts the dialog 30dp above center.
        dialog?.window?.let {
            val params = it.attributes
            params.y = (-30).dp
            it.attributes = params
        }
    }
}
