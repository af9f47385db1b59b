/*
 * Shows two level pages, wealth then charm, in a ViewPager2 with a MagicIndicator tab strip above
 * it. initFragment builds both from the same two string resources in the same order, so a tab
 * index always matches a page index. ViewPager2Helper keeps the tabs and pager scrolling together.
 * Picking a page also swaps the top background image. The back button finishes the activity, with
 * a click debounce.
 */
package com.nordalia.me.level

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.widght.magicTab.GradientLineIndicator
import com.nordalia.common.widght.magicTab.ViewPager2Helper
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityLevelBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class LevelActivity : Hilt_LevelActivity<ActivityLevelBinding>() {

    override fun getViewBind(): ActivityLevelBinding {
        return ActivityLevelBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWhiteStatusBar(true)
        val backView = mViewBind.ivBack
        // Debounce: lastClickTime is only updated when a click is accepted. With the first click
        // accepted at 1000 ms, a second click at 1500 ms gives 500, which is not over 800, so it
        // is ignored. A click at 1900 ms gives 900 and finishes. A Checkable view would skip the
        // check.
        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentClickTime: Long = System.currentTimeMillis()
                val lastClickTime = backView.lastClickTime
                if (currentClickTime - lastClickTime > 800L || backView is Checkable) {
                    backView.lastClickTime = currentClickTime
                    finish()
                }
            }
        })
        initFragment()
    }

    /**
     * Must run after the binding exists, because it wires the adapter, navigator, helper and page
     * callback onto mViewBind.
     */
    private fun initFragment() {
        // The first argument is false for the wealth page and true for the charm page. The order
        // here sets the page positions used below.
        val fragmentsList: List<LevelItemFragment> = listOf(
            LevelItemFragment.newInstance(false, getString(R.string.wealth)),
            LevelItemFragment.newInstance(true, getString(R.string.charm))
        )
        // Same order as fragmentsList, so titles[i] labels page i.
        val titles = listOf(getString(R.string.wealth), getString(R.string.charm))
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentsList.size
            }

            // Returns the prebuilt instance at that position rather than creating a new one.
            override fun createFragment(position: Int): LevelItemFragment {
                return fragmentsList[position]
            }

        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Both gradient colors are the same white, so the line draws as one solid color.
            override fun getIndicator(context: Context): IPagerIndicator {
                return GradientLineIndicator(context,
                    null,
                    0,
                    intArrayOf(
                        context.getResources().getColor(R.color.color_white),
                        context.getResources().getColor(R.color.color_white)
                    ),
                    3.0f.dp,
                    2.0f.dp,
                    20.0f.dp
                )
            }

            // Each title fades from gray when unselected to white when selected.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setText(titles.get(index))
                titleView.setNormalColor(context.getResources().getColor(R.color.color_999999))
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_white))
                titleView.setTextSize(16.0f)
                // Tapping a title jumps the pager to that index. ViewPager2Helper then moves the
                // indicator to match.
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mViewBind.viewPager.currentItem = index
                    }

                })
                // Adds 30 dp of horizontal padding on each side of every tab title.
                val dp: Int = 30.getDp()
                titleView.setPadding(dp, 0, dp, 0)
                return titleView
            }
        }
        mViewBind.tabIndicator.navigator = commonNavigator
        //viewPager与magicIndicator绑定
        ViewPager2Helper.bind(this, mViewBind.tabIndicator, mViewBind.viewPager)
        // Position 0 (wealth) uses the money background, and any other position (charm) uses the
        // charm background.
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBind.ivTopBg.setBackgroundResource(
                    if (position == 0) R.drawable.ic_level_money_top_bg else
                        R.drawable.ic_level_charm_top_bg
                )

            }
        })
    }
}
