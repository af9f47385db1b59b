/*
 * Shows the result of a finished cross-room PK in a centered dialog. The entity passed through the
 * arguments bundle fills both rooms' headers, and setData redraws the result panel for whichever
 * side is selected: it resizes the blue and red info blocks by result, lists that side's last
 * on-mic users and senders, and sets a win, loss or draw badge. tagValue records the side shown,
 * so the red and blue tabs only rebuild when the side changes. On the first render, if the current
 * room is the winning side, an SVGA animation plays and posts a bonus-pool event for the record
 * when it finishes.
 */
package com.nordalia.capsule.cro

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.opensource.svgaplayer.SVGACallback
import com.nordalia.capsule.R
import com.nordalia.capsule.crosspk.CrossPKDetailJoinerAdapter
import com.nordalia.capsule.crosspk.CrossPKDetailSupAdapter
import com.nordalia.capsule.databinding.DialogCrossPkDetailBinding
import com.nordalia.capsule.room.CapsuleCrossPKEvent
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.EffectUtil
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.BlueOrRedSendEntity
import com.nordalia.entity.CrossPKInfoEntity
import com.nordalia.entity.SingleEvent
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@AndroidEntryPoint
class CrossPKDetailDialog : Hilt_CrossPKDetailDialog<DialogCrossPkDetailBinding>() {

    /**
     * 0 while the red side is shown, 1 while blue; the tab handlers check it so tapping the side
     * already shown does nothing.
     */
    private var tagValue = 0

    /**
     * Defaults give the blue block the larger share (weight 162 against 119). Result 1 swaps the
     * values so red gets it, and result 2 gives both weight 1 and a 1:1 ratio. Any other result, 3
     * included, keeps the defaults, so blue takes 162 of 281, about 58% of the width.
     */
    private fun changeWeights(constraintLayout: ConstraintLayout, critical: Int) {
        var leftStart = "162"
        var rightStart = "119"
        var leftEnd = "162:160"
        var rightEnd = "116:124"
        when (critical) {
            1 -> {// red
                leftStart = "119"
                rightStart = "162"
                leftEnd = "116:124"
                rightEnd = "162:160"
            }

            2 -> { // draw
                leftStart = "1"
                rightStart = "1"
                leftEnd = "1:1"
                rightEnd = "1:1"
            }
        }
        val leftViewId = R.id.ll_blue_info
        val rightViewId = R.id.ll_red_info
        // Clones the current constraints, changes only the two info blocks, then applies them
        // inside a delayed transition so the resize animates instead of jumping.
        ConstraintSet().run {
            clone(constraintLayout)

            setDimensionRatio(leftViewId, leftEnd)
            setDimensionRatio(rightViewId, rightEnd)
            setHorizontalWeight(leftViewId, leftStart.toFloat())
            setHorizontalWeight(rightViewId, rightStart.toFloat())

            TransitionManager.beginDelayedTransition(constraintLayout)
            applyTo(constraintLayout)
        }
    }

    /**
     * A null chooseRed marks the first call from onViewCreated. The side then follows the current
     * room, and only this call can start the win animation. The tab clicks pass an explicit side
     * and skip it.
     */
    internal fun setData(entity: CrossPKInfoEntity, chooseRed: Boolean? = null) {
        TransitionManager.beginDelayedTransition(mBinding.clContent)
        changeWeights(mBinding.clContent, entity.result)
        if (chooseRed == null) {
            // True only when the current room is the red room and result 1 shows red winning; the
            // blue check pairs the blue room with result 3.
            val showRedPKResult = entity.redRoomInfo?.roomId?.toString() == CapsuleDataService.roomId() && entity.result == 1
            val showBluePKResult = entity.blueRoomInfo?.roomId?.toString() == CapsuleDataService.roomId() && entity.result == 3
            if (showRedPKResult || showBluePKResult) {
                EffectUtil.loadAsset(
                    mBinding.svgaResult, "yogo_cross_pk.svga"
                )
                mBinding.svgaResult.callback = object : SVGACallback {
                    override fun onPause() {

                    }

                    override fun onFinished() {
                        // Runs once the animation ends, handing the record id to
                        // CapsuleEventManager wrapped in a SingleEvent.
                        CapsuleEventManager.onActonCrossPK(CapsuleCrossPKEvent.CrossPKBonusPool(SingleEvent(entity.recordId)))
                    }

                    override fun onRepeat() {

                    }

                    override fun onStep(frame: Int, percentage: Double) {

                    }
                }
            }
        }

        // With no explicit choice, any viewer whose room is not the red room, including one in
        // neither room, sees the blue side.
        val showRed = chooseRed ?: (entity.redRoomInfo?.roomId?.toString() == CapsuleDataService.roomId())
        tagValue = if (showRed) 0 else 1
        mBinding.viewResultBg.setBackgroundResource(if (showRed) R.drawable.ic_cross_pk_result_bg_red else R.drawable.ic_cross_pk_result_bg_blue)
        // Each call builds fresh adapters and layout managers, replacing the previous ones rather
        // than updating them.
        val supAdapter = CrossPKDetailSupAdapter()
        mBinding.rvSup.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvSup.adapter = supAdapter
        supAdapter.setOnItemClickListener { _, _, position ->
            val supData = supAdapter.getItem(position)
            // Opens route page 6 for the tapped user's uid, converted to a string.
            RoutePage.jumpToPage(null, 6, supData?.uid.toString())
        }
        // The horizontal strip lists the chosen side's last on-mic users, and the vertical list
        // below lists that side's senders.
        supAdapter.submitList(if (showRed) entity.redLastInMicUidInfo else entity.blueLastInMicUidInfo)

        val joinerAdapter: BaseQuickAdapter<BlueOrRedSendEntity, CrossPKDetailJoinerAdapter.CrossPKDetailJoinerVH> = CrossPKDetailJoinerAdapter()
        mBinding.rvJoiner.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.rvJoiner.adapter = joinerAdapter
        joinerAdapter.submitList(if (showRed) entity.redSendValueList else entity.blueSendValueList)

        // The badge is relative to the shown side. Result 1 is a win for red and a loss for blue,
        // result 3 the reverse, and anything else shows the draw image.
        when (entity.result) {
            1 -> {
                Glide.with(requireContext()).load(if (showRed) R.drawable.ic_cross_pk_result_status_win else R.drawable.ic_cross_pk_result_status_loss).transition(DrawableTransitionOptions.withCrossFade(400)).skipMemoryCache(true).into(mBinding.ivResultStatus)
            }

            3 -> {
                Glide.with(requireContext()).load(if (showRed) R.drawable.ic_cross_pk_result_status_loss else R.drawable.ic_cross_pk_result_status_win).transition(DrawableTransitionOptions.withCrossFade(400)).skipMemoryCache(true).into(mBinding.ivResultStatus)
            }

            else -> {
                mBinding.ivResultStatus.setImageResource(R.drawable.ic_cross_pk_result_status_draw)
            }
        }


    }

    override fun getViewBind(): DialogCrossPkDetailBinding {
        return DialogCrossPkDetailBinding.inflate(layoutInflater)
    }

    override fun getDialogWidth(): Int {
        // Keeps a 338-of-375 share of the screen width, so a 1080 px wide screen gives 972 px.
        return screenWidth * 338 / 375
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                // Raises the centered window 20 dp above the middle; this must run after
                // super.onStart, once the window exists.
                y = -20.dp
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.singleClick {
            dismiss()
        }
        // Without a parcelled entity, only the close button is wired and the panel stays empty.
        val entity = arguments?.getParcelable<CrossPKInfoEntity>(ENTITY_PK_DETAIL) ?: return

        mBinding.tvRed.singleClick {
            if (tagValue == 1) {
                setData(entity, chooseRed = true)
            }
        }
        mBinding.tvBlue.singleClick {
            if (tagValue == 0) {
                setData(entity, chooseRed = false)
            }
        }

        // Each header is filled only when its room info is present; a missing room leaves the
        // layout's defaults.
        val blueRoom = entity.blueRoomInfo
        if(blueRoom != null){
            mBinding.tvBlueTitle.text = blueRoom.roomTitle
            mBinding.ivBlueAvatar.loadImg(blueRoom.roomAvatar)
            mBinding.tvBlueValue.text = entity.blueValue
        }
        val redRoom = entity.redRoomInfo
        if (redRoom != null) {
            mBinding.tvRedTitle.text = redRoom.roomTitle
            mBinding.ivRedAvatar.loadImg(redRoom.roomAvatar)
            mBinding.tvRedValue.text = entity.redValue
        }

        entity.redRoomInfo?.let {
            mBinding.tvRedTitle.text = it.roomTitle
        }
        setData(entity)
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun getAnimationType(): Int {
        return R.style.DialogScaleAnimation
    }

    companion object {
        const val TAG = "CrossPKDetailDialog"
        const val ENTITY_PK_DETAIL = "ENTITY_PK_DETAIL"
        /**
         * Stores the entity under ENTITY_PK_DETAIL, where onViewCreated reads it back; creating
         * the dialog any other way leaves it without data.
         */
        fun newInstance(entity: CrossPKInfoEntity): CrossPKDetailDialog {
            val fragment = CrossPKDetailDialog()
            val args = Bundle()
            args.putParcelable(ENTITY_PK_DETAIL, entity)
            fragment.arguments = args
            return fragment
        }
    }
}
