/*
 * Shows three medal list pages in a ViewPager2 under a tab strip, with a floating button that
 * opens MedalMineActivity. initView first fills the shared fragments list, then hands it to the
 * pager adapter, so page order comes from that list. An anonymous CommonNavigatorAdapter builds
 * the tab titles and the gradient indicator. ViewPager2Helper then links the tab strip to the
 * pager. The view model's medal list request runs last, once the pages exist.
 */
package com.nordalia.me.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.widght.magicTab.GradientLineIndicator
import com.nordalia.common.widght.magicTab.ViewPager2Helper
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityMedalBinding
import com.nordalia.me.medal.mine.MedalMineActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class MedalActivity : Hilt_MedalActivity<ActivityMedalBinding>() {

    /**
     * Created lazily by viewModels and scoped to this activity; initView ends by asking it for the
     * medal list.
     */
    override val mViewModel by viewModels<MedalVM>()

    /**
     * Its order is the page order, and it must line up with the titles in getTitleView (0
     * achievement, 1 activity, 2 honor).
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Appends without clearing, so each call adds three more pages; initView calls it once before
     * the adapter is set.
     */
    private fun addFragments() {
        fragments.add(MedalItemFragment.newInstance(0))
        fragments.add(MedalItemFragment.newInstance(1))
        fragments.add(MedalItemFragment.newInstance(2))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        isWhiteStatusBar(false)

        mViewBind.toolbar.setOnBackClickListener {
            finish()
        }
        // Keeps one page on each side of the visible one alive, so from the middle page all three
        // pages stay created.
        mViewBind.medalPager.offscreenPageLimit = 1

        // Must run before the adapter is created so the adapter sees all three fragments.
        addFragments()
        mViewBind.medalPager.adapter = ViewPagerAdapter2(this, fragments)

        val navigatorAdapter = object : CommonNavigatorAdapter() {
            // Hard-coded to match the three fragments; if the two counts differ, the tabs and
            // pages fall out of step.
            override fun getCount(): Int = 3

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTitleView = ColorTransitionPagerTitleView(context)
                // Any index of 2 or above falls through to the honor title.
                colorTitleView.text = when (index) {
                    0 -> getString(R.string.achievement)
                    1 -> getString(R.string.activity)
                    else -> getString(R.string.honor)
                }
                colorTitleView.normalColor =
                    context.resources.getColor(R.color.color_8C8C8C)
                colorTitleView.selectedColor =
                    context.resources.getColor(R.color.color_000000)
                colorTitleView.textSize = 16f
                // Tapping a tab moves the pager to that page; ViewPager2Helper.bind keeps the tab
                // strip following the pager in the other direction.
                colorTitleView.setOnClickListener {
                    mViewBind.medalPager.currentItem = index
                }
                // Horizontal padding only, the same on both sides, with no vertical padding.
                colorTitleView.setPadding(30.getDp(), 0, 30.getDp(), 0)
                return colorTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return GradientLineIndicator(
                    context,
                    colors = intArrayOf(
                        context.resources.getColor(R.color.color_50main),
                        context.resources.getColor(R.color.color_main)
                    ),
                    indicatorRadius = 3f.dp,
                    indicatorHeight = 2f.dp,
                    indicatorWidth = 20f.dp
                )
            }
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = navigatorAdapter
        mViewBind.tabIndicator.navigator = commonNavigator
        // Called after the navigator is assigned so the binding works with the finished tab strip.
        ViewPager2Helper.bind(this, mViewBind.tabIndicator, mViewBind.medalPager)

        mViewBind.fabMyMedal.singleClick {
            startActivity(Intent(this, MedalMineActivity::class.java))
        }

        mViewModel.getMedalList()
    }

    /**
     * The base toolbar is turned off; the layout's own toolbar handles back with finish().
     */
    override fun showToolBar(): Boolean = false

    override fun getViewBind(): ActivityMedalBinding {
        return ActivityMedalBinding.inflate(layoutInflater)
    }

}
