/*
 * Shows six VIP levels as ViewPager2 pages under a one-row, six-column tab grid, and opens on the
 * page passed to start through the "CHOOSE_POSITION" extra. A tab tap only moves the pager. Each
 * page change, whether from a tap or a swipe, goes through one callback. That callback swaps the
 * top background drawable and the content background color and marks the chosen tab. Page index n
 * shows VipInfoFragment built with n + 1.
 */
package com.nordalia.me.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityVipBinding

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity<ActivityVipBinding>() {
    /**
     * Page to open first. initView reads it from the intent and falls back to 0 when the extra is
     * absent.
     */
    private var choosePos = 0

    /**
     * Indexed directly by pager position in onPageSelected, so it must keep one entry per page,
     * matching the six from getItemCount.
     */
    val topBgs = listOf(
        R.drawable.ic_vip_top_bg_1,
        R.drawable.ic_vip_top_bg_2,
        R.drawable.ic_vip_top_bg_3,
        R.drawable.ic_vip_top_bg_4,
        R.drawable.ic_vip_top_bg_5,
        R.drawable.ic_vip_top_bg_6,
    )

    /**
     * Color resources indexed the same way as topBgs; both lists must stay the same length as the
     * pager's item count.
     */
    val bgs = listOf(
        R.color.color_18171e,
        R.color.color_091b11,
        R.color.color_011043,
        R.color.color_1b062b,
        R.color.color_200003,
        R.color.color_1f1000,
    )

    override val mViewModel: VipVM by viewModels()

    companion object {
        // The "CHOOSE_POSITION" key must match the one initView reads; a value past the last page
        // is clamped to it by ViewPager2.
        fun start(context: Context, position: Int) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("CHOOSE_POSITION", position)
            context.startActivity(intent)
        }
    }


    override fun initView(state: Bundle?) {
        super.initView(state)
        choosePos = intent.getIntExtra("CHOOSE_POSITION", 0)
        mViewBind.toolbar.setToolbarTitle(getString(R.string.vip))
        mViewBind.toolbar.setOnBackClickListener {
            finish()
        }
        mViewBind.rvTab.layoutManager = GridLayoutManager(this, 6)
        val tabAdapter = VipTabAdapter()
        mViewBind.rvTab.adapter = tabAdapter
        // Only the pager is moved here; the tab highlight is updated in the page callback, so taps
        // and swipes share one update path.
        tabAdapter.setOnItemClickListener { _, _, position ->
            mViewBind.vpVip.currentItem = position
        }
        mViewBind.vpVip.offscreenPageLimit = 1
        mViewBind.vpVip.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Position n maps to level n + 1, so position 0 gives 1 and the else branch
                    // covers position 5 with level 6.
                    0 -> VipInfoFragment.newInstance(1)
                    1 -> VipInfoFragment.newInstance(2)
                    2 -> VipInfoFragment.newInstance(3)
                    3 -> VipInfoFragment.newInstance(4)
                    4 -> VipInfoFragment.newInstance(5)
                    else -> VipInfoFragment.newInstance(6)
                }
            }

            override fun getItemCount(): Int = 6

        }
        // Registered before setCurrentItem so that the move to choosePos also reaches this
        // callback and sets backgrounds and the chosen tab.
        mViewBind.vpVip.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBind.viewBg.setBackgroundResource(topBgs[position])
                mViewBind.contentLayout.setBackgroundResource(bgs[position])
                tabAdapter.setChoose(position)
            }
        })
        // The single-argument overload scrolls smoothly, so a non-zero choosePos animates past the
        // earlier pages.
        mViewBind.vpVip.setCurrentItem(choosePos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWhiteStatusBar(true)
    }
    override fun getViewBind(): ActivityVipBinding =
        ActivityVipBinding.inflate(layoutInflater)
}
