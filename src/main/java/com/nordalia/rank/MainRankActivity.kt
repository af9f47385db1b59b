/*
 * Shows the ranking screen as a ViewPager2 of four RankSubTabFragment pages linked to a TabLayout.
 * The page position selects three things: the fragment built through newInstance(position), the
 * tab title, and the header background image. Positions 0 to 3 map to wealth, charm, room and
 * family in all three places, so these mappings must stay aligned.
 */
package com.nordalia.rank

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityMainRankBinding
import com.nordalia.common.ext.singleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainRankActivity : Hilt_MainRankActivity<ActivityMainRankBinding>() {
    override fun getViewBind(): ActivityMainRankBinding = ActivityMainRankBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWhiteStatusBar(true)
        mViewBind.viewpager2.adapter = object :FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // This count must match the tab titles and header images below; adding a page
                // means extending all three mappings.
                return 4
            }
            override fun createFragment(position: Int): RankSubTabFragment {
                return RankSubTabFragment.newInstance(position)
            }
        }
        TabLayoutMediator(mViewBind.tabLayoutRank, mViewBind.viewpager2) { tab, position ->
            tab.text = when(position){
                0 -> getString(R.string.wealth)
                1 -> getString(R.string.charm)
                2 -> getString(R.string.room)
                else -> getString(R.string.family)
            }
        }.attach()
        mViewBind.ivClose.singleClick { finish() }



        mViewBind.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A position without a branch leaves the previous header image in place.
                when(position){
                    0 -> { mViewBind.ivTopBg.setImageResource(R.drawable.ic_rank_wealth) }
                    1 -> { mViewBind.ivTopBg.setImageResource(R.drawable.ic_rank_charm) }
                    2 -> { mViewBind.ivTopBg.setImageResource(R.drawable.ic_rank_room) }
                    3 -> { mViewBind.ivTopBg.setImageResource(R.drawable.ic_rank_family) }
                }
            }
        })
    }
}
