package com.nordalia.common.widght

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Links a TabLayout to a ViewPager2 like TabLayoutMediator, but a tab click jumps straight to its
 * page instead of scrolling through the pages between.
 */
class TabLayoutMediator2(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    tabConfigurationStrategy: TabConfigurationStrategy
) {

    interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    private val mediator = TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
        tabConfigurationStrategy.onConfigureTab(tab, position)
    }

    fun attach() = mediator.attach()
}
