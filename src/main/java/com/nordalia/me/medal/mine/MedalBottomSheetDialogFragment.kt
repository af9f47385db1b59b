/*
 * Shows a bottom sheet with three tabbed pages of medals and turns a medal pick into a confirmed
 * change for one slot. The slot being edited arrives as a parcelable argument from newInstance and
 * is read in onViewCreated. Each page fragment reports picks back through onChoose. onChoose
 * chooses a prompt by comparing the picked medal with the slot's current one, and on confirmation
 * posts a new slot entity on the EventBus and closes the sheet. The activity-scoped view model is
 * asked to load the mine medal list when the view is created.
 */
package com.nordalia.me.medal.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.base.BaseViewBindingBottomSheetDialogFragment
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.widght.magicTab.GradientLineIndicator
import com.nordalia.common.widght.magicTab.ViewPager2Helper
import com.nordalia.me.R
import com.nordalia.me.databinding.DialogMedalBinding
import com.nordalia.me.medal.MedalVM
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MedalBottomSheetDialogFragment : BaseViewBindingBottomSheetDialogFragment<DialogMedalBinding>(), IChooseListener {

    /**
     * The slot being edited. If no argument was passed it stays null, and onChoose then does
     * nothing.
     */
    private var medalAddEntity: MedalAddEntity? = null

    /**
     * This is scoped to the hosting activity, so it is the same instance that other users of
     * activityViewModels in that activity get.
     */
    val mViewModel: MedalVM by activityViewModels()

    override val dialogHeight: Int get() {
        // The height is 495/812 of the screen height; a 1624 px screen gives 1624 * 495 / 812 =
        // 990 px. Multiplying before dividing keeps integer division from truncating the ratio to
        // zero.
        return screenHeight * 495 / 812
    }

    /**
     * There are three cases: an empty slot (id -1) asks to add, the same medal as the slot asks to
     * cancel, and anything else asks to replace. All three post an identical entity built from the
     * picked id and url and the slot's position, so subscribers must tell the cases apart
     * themselves.
     */
    override fun onChoose(medalId: Int, url: String) {
        medalAddEntity?.let {
            // An empty slot has medalId -1
            if (it.medalId == -1) {
                SingleDialog(
                    requireContext(), getString(R.string.medal_confirm_to_add_this_badge),
                ) {
                    // The position comes from the slot being edited, not from the picked medal, so
                    // subscribers know which slot to update.
                    EventBus.getDefault().post(MedalAddEntity(
                        medalId = medalId,
                        url = url,
                        position = it.position
                    ))
                    // The sheet closes only inside this callback, after the event has been posted.
                    dismiss()
                }.showLoading()
            } else if (medalId == it.medalId) {
                SingleDialog(
                    requireContext(), getString(R.string.medal_confirm_to_cancel_this_medal),
                ) {
                    EventBus.getDefault().post(MedalAddEntity(
                        medalId = medalId,
                        url = url,
                        position = it.position
                    ))
                    dismiss()
                }.showLoading()
            } else {
                SingleDialog(
                    requireContext(), getString(R.string.medal_confirm_to_replace_this_badge),
                ) {
                    EventBus.getDefault().post(MedalAddEntity(
                        medalId = medalId,
                        url = url,
                        position = it.position
                    ))
                    dismiss()
                }.showLoading()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read before the pages are built, so the slot is already set when a page reports
        // a pick through onChoose.
        medalAddEntity = arguments?.getParcelable(MEMDALENTITY)
        mBinding.pager.setOffscreenPageLimit(1)
        val pages = mutableListOf<Fragment>(
            MedalMineItemFragment.newInstance(0),
            MedalMineItemFragment.newInstance(1),
            MedalMineItemFragment.newInstance(2)
        )
        // Each page sends its picks back to this sheet. The cast holds because the list contains
        // only MedalMineItemFragment instances.
        pages.forEach { (it as MedalMineItemFragment).chooseListener = this }
        mBinding.pager.setAdapter(ViewPagerAdapter2(requireActivity(), pages))
        val medalNav = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(requireContext())
        medalNav.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            // This must match the three pages above. Indices 0 and 1 get their own titles, and any
            // other index falls through to the honor title.
            override fun getCount(): Int = 3
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = when (index) {
                        0 -> {
                            getString(R.string.achievement)
                        }

                        1 -> {
                            getString(R.string.activity)
                        }

                        else -> {
                            getString(R.string.honor)
                        }
                    }

                    normalColor = context.resources.getColor(R.color.color_999999)
                    selectedColor = context.resources.getColor(R.color.color_white)
                    textSize = 16f
                    setOnClickListener {
                        // Tapping a title switches the pager. ViewPager2Helper, bound below, links
                        // the indicator and the pager.
                        mBinding.pager.setCurrentItem(index)
                    }
                    setPadding(30.dp, 0, 30.dp, 0)
                }
            }

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = GradientLineIndicator(
                    context, colors = intArrayOf(
                        context.resources.getColor(R.color.color_50main),
                        context.resources.getColor(R.color.color_main)
                    ),
                    indicatorHeight = 3f.dp,
                    indicatorRadius = 2f.dp,
                    indicatorWidth = 20f.dp
                )
                return indicator
            }
        }
        mBinding.indicator.setNavigator(medalNav)
        ViewPager2Helper.bind(viewLifecycleOwner, mBinding.indicator, mBinding.pager)
        // This only starts the load in the shared view model; the result is not observed in this
        // class.
        mViewModel.getMineMedalList()
    }


    override val viewBind: DialogMedalBinding get() {
        // Each read of this getter inflates a new binding.
        return DialogMedalBinding.inflate(layoutInflater)
    }

    override val dimAmount: Float get() {
        return 0.2f
    }

    companion object {
        /**
         * This is the bundle key for the slot argument, written by newInstance and read in
         * onViewCreated.
         */
        private const val MEMDALENTITY: String = "MEMDALENTITY"
        const val TAG = "MedalBottomSheetDialogFragment"

        /**
         * The slot is passed through fragment arguments rather than a constructor, so it is
         * restored when the system recreates the fragment.
         */
        fun newInstance(entity: MedalAddEntity): MedalBottomSheetDialogFragment {
            val fragment = MedalBottomSheetDialogFragment()
            fragment.arguments = bundleOf(MEMDALENTITY to entity)
            return fragment
        }

    }
}
