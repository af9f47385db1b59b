/*
 * Shows a list of VIP benefits as swipable pages, each paired with an icon tab, and opens on the
 * index passed to start. start copies the list into an ArrayList extra. initView creates one
 * VipDetailFragment per entry and links tabs to pages through TabLayoutMediator. A selection
 * listener then moves the small indicator view from the old tab to the new one.
 */
package com.nordalia.me.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.setViewInvisibleState
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityVipDetailBinding
import com.nordalia.me.databinding.AdapterVipDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipDetailActivity : Hilt_VipDetailActivity<ActivityVipDetailBinding>() {
    companion object {
        fun start(context: Context, position: Int, vipInfos: List<VipMemberRight>) {
            val intent = Intent(context, VipDetailActivity::class.java)
            intent.putExtra("POSITION", position)
            // putParcelableArrayListExtra needs an ArrayList, so any List is copied into one
            // first.
            val list = arrayListOf<VipMemberRight>()
            list.addAll(vipInfos)
            intent.putParcelableArrayListExtra("VIPINFO", list)
            context.startActivity(intent)
        }
    }

    override fun getViewBind(): ActivityVipDetailBinding =
        ActivityVipDetailBinding.inflate(layoutInflater)

    override fun isDarkBackImage(): Boolean = false

    override fun showToolBar(): Boolean = true

    override fun initView(state: Bundle?) {
        super.initView(state)
        isWhiteStatusBar(true)
        setTitleToolbar(getString(R.string.vip_benefits))
        setToolbarBackgroundColor(R.color.color_222222)
        val position = intent.getIntExtra("POSITION", 0)
        // Without the list extra, initView returns early, and the pager is left with no adapter or
        // tabs.
        val vipInfos = intent.getParcelableArrayListExtra<VipMemberRight>("VIPINFO") ?: return
        val fragments = arrayListOf<Fragment>()
        vipInfos.forEach { info ->
            fragments.add(
                VipDetailFragment.newInstance(info.rightImage, info.rightDescEn)
            )
        }
        mViewBind.vpDetail.adapter = ViewPagerAdapter2(this, fragments)
        mViewBind.vpDetail.offscreenPageLimit = 1
        // Runs once per page when attach is called, so tabPosition always lies within vipInfos.
        TabLayoutMediator(mViewBind.tabLayout, mViewBind.vpDetail) { tab, tabPosition ->
            val view = AdapterVipDetailBinding.inflate(
                LayoutInflater.from(this),
                mViewBind.tabLayout,
                false
            )
            view.ivIcon.loadImg(vipInfos[tabPosition].iconGrayImage)
            // Only the initially selected tab shows its indicator
            view.viewTab.setViewInvisibleState(position != tabPosition)
            tab.customView = view.root
        }.attach()
        // Added after attach, so later tab changes, whether from taps or swipes, hide the old
        // indicator and show the new one.
        mViewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.updateTab(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.updateTab(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Passing false jumps straight to the page without animation; the mediator then selects
        // the matching tab.
        mViewBind.vpDetail.setCurrentItem(position, false)
    }

    /**
     * Finds the indicator through the R.id.view_tab id in the tab's custom view. INVISIBLE rather
     * than GONE keeps its space, so the tab layout does not shift.
     */
    private fun View.updateTab(visible: Boolean) {
        findViewById<View>(R.id.view_tab).run {
            if (visible) {
                setVisibility(View.VISIBLE)
            } else {
                setVisibility(View.INVISIBLE)
            }
        }
    }
}
