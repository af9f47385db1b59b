/*
 * Shows a dialog three quarters of the screen tall, with two pages, a capsule profile page and a
 * member list page, in a ViewPager2 under a tab strip. The same titles list sets both the page
 * count and the tab count, and ViewPager2Helper links the tab strip to the pager. The dialog also
 * listens for a result from its child pages: when one sends a member uid, it opens that member's
 * info dialog and closes itself.
 */
package com.nordalia.capsule.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentCapsuleInfoBinding
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.widght.magicTab.GradientLineIndicator
import com.nordalia.common.widght.magicTab.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CapsuleInfoDialogFragment : BaseDialogFragment<FragmentCapsuleInfoBinding>() {
    override fun getViewBind(): FragmentCapsuleInfoBinding =
        FragmentCapsuleInfoBinding.inflate(layoutInflater)

    /**
     * Integer math multiplies before dividing, so a 2400 px screen gives 2400 * 3 / 4 = 1800 px.
     */
    override fun getDialogHeight(): Int = screenHeight * 3 / 4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters read their count from this list, so tabs and pages stay equal in number. A
        // new entry also needs a matching branch in createFragment.
        val titles = listOf(
            getString(R.string.profile_str),
            getString(R.string.members_str),
        )
        // Passing this fragment makes the pages children of its childFragmentManager. That is why
        // the result listener below is registered on childFragmentManager.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment {
                // Position 0 gives the profile page; any other position gives the member page.
                return if (position == 0) {
                    CapsuleProfileFragment.newInstance()
                } else {
                    CapsuleMemberFragment.newInstance()
                }
            }
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size
            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws the selected-tab line as a gradient from color_50main to color_main.
                val indicator = GradientLineIndicator(
                    context, null, 0, intArrayOf(
                        context.resources.getColor(R.color.color_50main),
                        context.resources.getColor(R.color.color_main)
                    ), 3f.dp, 2f.dp, 20f.dp
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = titles[index]
                titleView.normalColor =
                        context.resources.getColor(R.color.color_999999)
                titleView.selectedColor =
                        context.resources.getColor(R.color.color_000000)
                titleView.textSize = 16f
                // A tap on a tab only changes the pager's page. The tab strip then follows the
                // pager through the helper binding.
                titleView.setOnClickListener {
                    mBinding.viewPager.setCurrentItem(index)
                }
                titleView.setPadding(30.dp, 0, 30.dp, 0)
                return titleView
            }
        }

        mBinding.tbTabs.navigator = commonNavigator
        ViewPager2Helper.bind(viewLifecycleOwner, mBinding.tbTabs, mBinding.viewPager)
        // Results sent under the "CapsuleMemberFragment" key by child fragments reach this
        // listener while this fragment's lifecycle is active.
        childFragmentManager.setFragmentResultListener(
            "CapsuleMemberFragment",
            this
        ) { _, bundle ->
            val uid = bundle.getString("KEY_MEMBER_UID")
            // A missing or empty uid is ignored and the dialog stays open.
            if (!uid.isNullOrEmpty()) {
                val infoDialog = UserInfoDialog.newInstance(
                    uid,
                    bundle.getString("KEY_MEMBER_AVATAR"),
                    bundle.getString("KEY_MEMBER_NICK")
                )
                // The info dialog is shown on the parent manager because this dialog dismisses
                // itself right after. A dialog added to this fragment's child manager would go
                // away with it.
                infoDialog.show(
                    parentFragmentManager, "chatview"
                )
                this.dismiss()
            }
        }
    }
}
