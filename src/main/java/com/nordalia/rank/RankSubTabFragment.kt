/*
 * Hosts a three-page ViewPager2 with day, week and month tabs, each page a RankSubTabListFragment.
 * Each page gets the rank type and the page index. The type comes from the fragment arguments in
 * onCreate and is read again each time a page is created. TabLayoutMediator links the tab strip to
 * the pager and labels each tab by its position.
 */
package com.nordalia.rank

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentMainRankBinding
import com.nordalia.common.base.fragment.BaseNoneFragment

class RankSubTabFragment : BaseNoneFragment<FragmentMainRankBinding>() {

    /**
     * Used when no type argument was stored, e.g. when the fragment is not created through
     * newInstance.
     */
    private var type: Int = 1
    private var isHorizontalScroll = false  // 分辨是横向还是纵向

    override fun initView(savedInstanceState: Bundle?) {
        // FragmentStateAdapter(this) hosts the pages as child fragments of this fragment, tied to
        // its lifecycle.
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // The position becomes the period index, 0 for day, 1 for week and anything else
                // 2, which matches the tab labels below.
                return RankSubTabListFragment.newInstance(
                    type, when (position) {
                        0 -> 0
                        1 -> 1
                        else -> 2
                    }
                )
            }

            override fun getItemCount(): Int {
                // Must stay equal to the number of cases handled in createFragment and in the tab
                // label mapping.
                return 3
            }
        }
        mViewBind.viewPager.setUserInputEnabled(true)
        mViewBind.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        mViewBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                isHorizontalScroll = false
            }
        })

        // attach() needs the pager adapter to be set already, so this runs after the adapter
        // assignment above.
        TabLayoutMediator(mViewBind.tabLayout, mViewBind.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> {
                    getString(R.string.day)
                }

                1 -> {
                    getString(R.string.week)
                }

                else -> {
                    getString(R.string.month)
                }
            }
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing Bundle and a missing key both give 1.
        type = arguments?.getInt(KEY_TYPE, 1) ?: 1
    }

    companion object {
        private const val KEY_TYPE = "key_type"

        /**
         * Putting type in the arguments lets it be read again when the system recreates the
         * fragment.
         */
        fun newInstance(type: Int): RankSubTabFragment {
            val f = RankSubTabFragment()
            val args = Bundle().apply {
                putInt(KEY_TYPE, type)
            }
            f.arguments = args
            return f
        }
    }

    override fun getViewBind(): FragmentMainRankBinding {
        return FragmentMainRankBinding.inflate(layoutInflater)
    }
}
