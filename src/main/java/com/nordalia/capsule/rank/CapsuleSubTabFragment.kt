/*
 * Hosts one ranking list type as three tabs for day, week and month. Each page is a
 * CapsuleSubTabListFragment built from the type in the arguments and the tab's date type. The type
 * is stored in the arguments by newInstance and read back in onCreate.
 */
package com.nordalia.capsule.rank

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentRoomRankBinding
import com.nordalia.common.base.fragment.BaseNoneFragment

// 按时间类型记录的子列表tab
class CapsuleSubTabFragment : BaseNoneFragment<FragmentRoomRankBinding>() {
    /**
     * List type passed through to every child list. It is 1 unless the arguments say otherwise.
     */
    private var type = 1
    private var isHorizontalScroll = false

    companion object {
        /**
         * Stores the type in the arguments under key_type, so it is restored when the system
         * recreates the fragment.
         */
        fun newInstance(type: Int) = CapsuleSubTabFragment().apply {
            arguments = Bundle().apply { putInt("key_type", type) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 when the arguments or the key are missing.
        type = arguments?.getInt("key_type", 1) ?: 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this@CapsuleSubTabFragment) {
            override fun getItemCount(): Int = 3
            // Positions 0, 1 and 2 map to date types 1, 2 and 3. The tab titles below use the same
            // order, so both must change together.
            override fun createFragment(position: Int): Fragment {
                // 1 = 日, 2 = 周, 3 = 月
                val dateType = when (position) {
                    0 -> 1
                    1 -> 2
                    else -> 3
                }
                return CapsuleSubTabListFragment.newInstance(type, dateType)
            }
        }

        // 默认允许切换（横向滑）
        mViewBind.viewPager.isUserInputEnabled = true
        mViewBind.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                isHorizontalScroll = false
            }
        })

        TabLayoutMediator(mViewBind.tabLayout, mViewBind.viewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.day
                    1 -> R.string.week
                    else -> R.string.month
                }
            )
        }.attach()
    }

    override fun getViewBind(): FragmentRoomRankBinding {
        return FragmentRoomRankBinding.inflate(layoutInflater)
    }
}
