/*
 * A bottom-sheet dialog for choosing a YouTube video, either by entering a link or by browsing
 * three tabbed lists. It reads and writes YtbVideoVM, which is scoped to the hosting activity. The
 * add-link button asks the view model to resolve the link, and the result comes back on linkFlow.
 * A success there opens the video and closes the dialog, and a success on openYtbVideoFlow shows
 * its message and closes the dialog too. The tab strip is built from the same titles list as the
 * pager, and it is bound to the pager after its navigator is assigned.
 */
package com.nordalia.capsule.ytbvideo

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogYoutubeOperateBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.ext.singleClick
import com.nordalia.common.widght.magicTab.ViewPager2Helper
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class YoutubeOperateDialog : Hilt_YoutubeOperateDialog<DialogYoutubeOperateBinding>() {
    /**
     * Obtained with activityViewModels, so this is the activity's instance and its state and flows
     * outlive the dialog.
     */
    val mViewModel by activityViewModels<YtbVideoVM>()

    companion object {
        const val TAG = "YoutubeOperateDialog"
    }

    override fun getDimAmount(): Float = 0.3f
    override fun getViewBind(): DialogYoutubeOperateBinding = DialogYoutubeOperateBinding.inflate(layoutInflater)

    /**
     * Integer math multiplies before it divides, so on a 2400 px screen the height is 2400 * 4 / 5
     * = 1920 px.
     */
    override fun getDialogHeight() = screenHeight * 4 / 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CapsuleBottomSheetDialog)
    }

    override fun onDestroyView() {
        // The title views' click listeners reach into mBinding, so the navigator is released
        // before the view and its binding go away.
        mBinding.tabYtb.navigator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivRule.singleClick {
            // Shown on the activity's fragment manager rather than this dialog's child manager, so
            // it is not nested inside this dialog.
            YoutubeLinkRuleDialog().show(requireActivity().supportFragmentManager, "YoutubeLinkRuleDialog")
        }
        mBinding.ivAddLink.singleClick {
            // A blank link only shows a hint instead of a request
            if (mBinding.etLink.text.isNullOrBlank()) {
                ToastUtils.show(getString(R.string.please_enter_the_link))
                return@singleClick
            }
            // Nothing is returned here. The outcome arrives later on linkFlow, which is collected
            // further down.
            mViewModel.fetchLiknVideos(mBinding.etLink.text.toString())
        }
        // titles.size sets both the pager's page count and the navigator's tab count, so the tabs
        // and pages stay in step by index.
        val titles = listOf(
            getString(R.string.ytb_hot),
            getString(R.string.ytb_mv),
            getString(R.string.ytb_playlist)
        )
        // The pages are hosted on this dialog's child fragment manager and lifecycle, so they go
        // with the dialog.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment {
                // The page index goes to the list fragment, and it runs 0 to 2 in the same order
                // as titles.
                return YoutubeVideoListFragment.newInstance(position)
            }
        }
        val commonNavigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).also {
                        it.setColors(Color.parseColor("#FF0000"))
                        it.setLineWidth(20.dp)
                        it.setRoundRadius(3.dp)
                        // In MODE_EXACTLY the line is drawn at the fixed 20 dp width set above,
                        // not at the width of the title.
                        it.mode = LinePagerIndicator.MODE_EXACTLY
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).also {
                        it.text = titles[index]
                        it.normalColor =
                            ContextCompat.getColor(context, R.color.white_alpha_70)
                        it.selectedColor =
                            ContextCompat.getColor(context, R.color.white)
                        it.textSize = 16f
                        it.setOnClickListener {
                            // Tapping a title changes the pager page, and the helper bound below
                            // then moves the indicator to match.
                            mBinding.viewPager.currentItem = index
                        }
                        it.setPadding(15.dp, 0, 15.dp, 0)
                    }
                }
            }
        }
        mBinding.tabYtb.navigator = commonNavigator
        ViewPager2Helper.bind(viewLifecycleOwner, mBinding.tabYtb, mBinding.viewPager)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. This means the toast and
            // dismiss calls do not fire while the dialog is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.openYtbVideoFlow.collect {
                    // Only the success case is given here, so any other state gets whatever
                    // handleState does by default.
                    it.handleState(onSuccess = { _, msg ->
                        ToastUtils.show(msg)
                        dismissLoadingExt()
                        dismiss()
                    })
                }
            }
        }
        // Videos resolved from the entered link are opened right away
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.linkFlow.collect {
                    it.handleState(onSuccess = { data, msg ->
                        data ?: return@handleState
                        ToastUtils.show(msg)
                        mViewModel.openOrChangeYtbVideo(data)
                        dismiss()
                    })
                }
            }
        }
    }

}
