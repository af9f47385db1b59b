/*
 * Contract for linking a ViewPager2 to a TabLayout; position picks the tab shown first and
 * defaults to zero.
 */
package com.nordalia.common.ui.main

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

interface IMainPagerView {
    fun bindViewPager2ToTabLayout(
        context:Context,
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        position: Int = 0
    )

}
