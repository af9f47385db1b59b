/*
 * Shows a treasure chest dialog with five selectable levels, an energy progress bar and a
 * horizontally auto-scrolling reward list. onViewCreated reads the level argument, wires the
 * clicks, builds the scroll animator and touch listener, starts collecting the view model's
 * treasure state, and then selects the level, which requests that level's reward. Each success
 * state resizes the progress views and replaces the list adapter, which restarts scrolling from
 * the middle of the adapter's virtual range. The animator must exist before any state arrives,
 * since scrollHandler and the touch listener both use it.
 */
package com.nordalia.capsule.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogTreasureChestBinding
import com.nordalia.capsule.room.CapsuleVM
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.network.UIState

import com.nordalia.common.ext.getDp

import kotlinx.coroutines.launch

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TreasureChestDialog : Hilt_TreasureChestDialog<DialogTreasureChestBinding>() {

    private val mViewModel: CapsuleVM by activityViewModels()
    private lateinit var scrollAnimator: ValueAnimator

    companion object {
        const val TAG = "TreasureChestDialog"
        const val OPEN_GIFT_DIALOG = "OPEN_GIFT_DIALOG"
        private const val PIXELS_PER_SECOND = 120
        private const val SCROLL_DX = 1

        /**
         * Stores the level under "LEVEL", which onViewCreated reads back; any value of zero or
         * below ends up as level 1.
         */
        fun newInstance(level: Int): TreasureChestDialog {
            val dialog = TreasureChestDialog()
            val bundle = Bundle()
            bundle.putInt("LEVEL", level)
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * tvLevels, clLevels, smallImgs and bigImgs are parallel lists: index i always belongs to
     * level i + 1.
     */
    private val tvLevels: List<TextView> by lazy {
        listOf(
            mBinding.tvLevel1,
            mBinding.tvLevel2,
            mBinding.tvLevel3,
            mBinding.tvLevel4,
            mBinding.tvLevel5
        )
    }
    private val clLevels: List<ConstraintLayout> by lazy {
        listOf(
            mBinding.clLevel1,
            mBinding.clLevel2,
            mBinding.clLevel3,
            mBinding.clLevel4,
            mBinding.clLevel5
        )
    }
    private val smallImgs = listOf(

        R.drawable.ic_tc_small_1,
        R.drawable.ic_tc_small_2,
        R.drawable.ic_tc_small_3,
        R.drawable.ic_tc_small_4,
        R.drawable.ic_tc_small_5
    )
    private val bigImgs = listOf(

        R.drawable.ic_tc_big_1,
        R.drawable.ic_tc_big_2,
        R.drawable.ic_tc_big_3,
        R.drawable.ic_tc_big_4,
        R.drawable.ic_tc_big_5
    )

    /**
     * Holds the selected level, counted from 1; updateUIState uses it minus one as the index of
     * the tab to reset.
     */
    private var mCureenLevle = 0

    // Pauses the auto-scroll while the list is touched and resumes it on release
    private val onItemTouchListener = object : RecyclerView.OnItemTouchListener {

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                // Pausing keeps the animator's progress, so lifting the finger resumes scrolling
                // rather than restarting it.
                MotionEvent.ACTION_DOWN -> if (scrollAnimator.isRunning) scrollAnimator.pause()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrollAnimator.isPaused) scrollAnimator.resume()
            }
            // Returning false leaves every touch to the RecyclerView, so the user can still drag
            // the list while scrolling is paused.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun getViewModelData(level:Int) {
        mViewModel.findTreasureReward(level)
    }


    private fun initRequestData() {
        // Collection runs in the view's lifecycle scope, so it ends when the view is destroyed and
        // never writes to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.treasureStateFlow.collect { state ->
                state.handleState(onSuccess = { data, _ ->
                    data ?: return@handleState
                    mBinding.tvNum.text =
                        resources.getString(R.string.d_d_str, data.boxEnergy, data.totalEnergy)
                    // 设置小图标的边界
                    val previousParams = mBinding.ivProgress.layoutParams as FrameLayout.LayoutParams
                    val freeViewParams =
                        mBinding.viewProgress.layoutParams as FrameLayout.LayoutParams

                    if (data.boxEnergy == 0L) {
                        // With no energy, the bar has zero width and the marker sits at the start.
                        previousParams.marginStart = 0
                        freeViewParams.width = 0
                    } else {
                        // Example: a track 300 px wide with 40 of 100 energy gives 120 px. Energy
                        // at or above the total fills the whole track.
                        freeViewParams.width =
                            if (data.boxEnergy >= data.totalEnergy) mBinding.viewProgressBottom.width
                            else (mBinding.viewProgressBottom.width * (data.boxEnergy * 1.0f / data.totalEnergy)).toInt()
                        // With the same numbers, the marker's start margin is 120 px in a
                        // left-to-right language and 300 − 120 = 180 px in a right-to-left one.
                        previousParams.marginStart =
                            if (LanguageService.rtlLang()) mBinding.viewProgressBottom.width - freeViewParams.width else freeViewParams.width
                    }

                    mBinding.viewProgress.layoutParams = freeViewParams
                    mBinding.ivProgress.layoutParams = previousParams



                    val adapter = TreasureChestAdapter(data.rewardDtos)
                    scrollHandler(adapter)

                })
            }
        }

    }


    private fun scrollHandler(adapter: TreasureChestAdapter) {
        // Cancelling first lets startAutoScroll start the animator again, since it only starts one
        // that is not running.
        stopAutoScroll()
        mBinding.rvData.adapter = adapter
        // An empty list gets no scrolling, and the modulo below never divides by
        // zero.
        if (adapter.getRealDataCount() > 0) {
            // Start from the middle of the virtual range, aligned to the first real item
            val initialPosition =
                Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % adapter.getRealDataCount()
            // With 5 real items, 1073741823 % 5 = 3, so the list starts at 1073741820, a multiple
            // of 5, and can scroll far either way.
            mBinding.rvData.scrollToPosition(initialPosition)
            startAutoScroll()
        }
    }

    private fun setupAutoScrollAnimator() {
        // The animated value is never read. Each update frame scrolls the list by SCROLL_DX
        // pixels, so the speed depends on the frame rate, and the infinite repeat keeps it going.
        scrollAnimator = ValueAnimator.ofInt(0, SCROLL_DX).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 4L
            addUpdateListener { mBinding.rvData.scrollBy(SCROLL_DX, 0) }

        }
    }

    private fun setupTouchListener() {
        mBinding.rvData.addOnItemTouchListener(onItemTouchListener)
    }

    private fun startAutoScroll() {
        if (!scrollAnimator.isRunning) {
            scrollAnimator.start()
        }
    }

    override fun onDestroyView() {
        // Listeners are removed and the animator cancelled before super, so no frame callback can
        // reach the list after the view is gone.
        scrollAnimator.removeAllUpdateListeners()
        scrollAnimator.cancel()
        mBinding.rvData.removeOnItemTouchListener(onItemTouchListener)
        super.onDestroyView()
    }

    private fun stopAutoScroll() {
        if (scrollAnimator.isRunning) {
            scrollAnimator.cancel()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the level is 1. With arguments but no "LEVEL" key it is -1, which the
        // check below turns into 1.
        mCureenLevle = arguments?.getInt("LEVEL", -1) ?: 1
        if (mCureenLevle <= 0) {
            mCureenLevle = 1
        }
        // The view model is scoped to the activity, so its state outlives this dialog; resetting
        // it keeps an earlier success from being drawn before the new request returns.
        mViewModel.treasureStateFlow.value = UIState.Empty
        mBinding.ivClose.singleClick {
            dismiss()
        }
        mBinding.tvGoGiftDialog.singleClick {
            // Sends an empty result under OPEN_GIFT_DIALOG to whatever listener the parent
            // fragment manager has registered, then closes.
            parentFragmentManager.setFragmentResult(OPEN_GIFT_DIALOG,bundleOf())
            dismiss()
        }
        mBinding.ivRule.singleClick {
            TreasureChestRuleDialog().show(parentFragmentManager,"TreasureChestRuleDialog")
        }
        clLevels.forEachIndexed { index, view ->
            view.singleClick {
                // Tapping the level that is already selected does nothing, so it causes no
                // repeated request.
                if(mCureenLevle!=index+1){
                    updateUIState(index)
                }
            }
        }
        mBinding.rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        setupAutoScrollAnimator()

        setupTouchListener()
        initRequestData()
        // The first selection passes the current level's own index, so the same tab is reset and
        // then highlighted, and the fetch is made.
        updateUIState(mCureenLevle-1)
    }

    private fun updateUIState(index: Int) {
        if(mCureenLevle - 1 < 0) return
        // This must run before mCureenLevle is updated below, since it un-highlights the
        // previously selected tab.
        tvLevels[mCureenLevle - 1].setBackgroundResource(R.drawable.ic_treasure_btn_un)
        tvLevels[index].setBackgroundResource(R.drawable.ic_treasure_btn)
        Glide.with(requireContext())
            .load(bigImgs[index])
            .override(500.getDp())
            .skipMemoryCache(true)
            .into(mBinding.ivBigLevel)
        mBinding.ivProgress.setImageResource(smallImgs[index])
        // The level changes only after both tabs are restyled, and the request then uses the new
        // 1-based level.
        mCureenLevle = index + 1
        getViewModelData(mCureenLevle)
    }

    override fun getViewBind(): DialogTreasureChestBinding =
        DialogTreasureChestBinding.inflate(layoutInflater)

    override fun getAnimationType(): Int = R.style.DialogFadeAnimation

    override fun getDimAmount() = 0.3f
}
