/*
 * Binds the main ViewPager2 to a five-tab TabLayout and gives each tab a custom view with an icon
 * and a title. bindViewPager2ToTabLayout attaches the mediator, fills every tab through initTab,
 * moves the pager to the starting page and then registers a listener. That listener swaps icons
 * and title colours as the selection changes. The three resource arrays are indexed by tab
 * position and must stay in the same order as the pages.
 */
package com.nordalia.common.ui.main

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.nordalia.capsule.R
import com.nordalia.common.widght.TabLayoutMediator2

internal class IMainPagerViewImpl : IMainPagerView {
    /**
     * The icon and title arrays are read by tab position, so a TabLayout with more than five tabs
     * would throw an index exception.
     */
    private val iconsSelected: Array<Int> = arrayOf(
        R.mipmap.ic_nav_selected_home,
        R.mipmap.ic_nav_selected_event,
        R.mipmap.ic_nav_selected_moment,
        R.mipmap.ic_nav_selected_message,
        R.mipmap.ic_nav_selected_me,
    )

    private val iconsUnSelected: Array<Int> = arrayOf(
        R.mipmap.ic_nav_unselected_home,
        R.mipmap.ic_nav_unselected_event,
        R.mipmap.ic_nav_unselected_moment,
        R.mipmap.ic_nav_unselected_message,
        R.mipmap.ic_nav_unselected_me
    )

    private val titleTabs: Array<Int> = arrayOf(
        R.string.tab_home,
        R.string.tab_event,
        R.string.tab_moment,
        R.string.tab_message,
        R.string.tab_Me
    )

    private fun initTab(tabLayout: TabLayout, nativePosition: Int){

        for (i in 0 until tabLayout.tabCount){
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            if (tab != null){
                // Each tab gets an inflated nav_tab_common view. Only the start tab shows its
                // selected icon, and title colours are left to the layout until the listener
                // changes them.
                tab.setCustomView(R.layout.nav_tab_common)
                val customView = tab.customView
                if (customView != null){
                    val tabIvIcon = customView.findViewById<AppCompatImageView>(R.id.iv_tab_icon)
                    tabIvIcon .setImageResource(if (i == nativePosition) iconsSelected[i] else iconsUnSelected[i])

                    val tabTitle = customView.findViewById<TextView>(R.id.tv_tab_title)
                    tabTitle.setText(titleTabs[i])
                }
            }
        }
    }

    override fun bindViewPager2ToTabLayout(
        context: Context,
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        position: Int
    ) {
        // The configuration callback is empty because initTab sets titles and icons afterwards.
        // initTab only sees the tabs that are present once attach has run.
        val tabLayoutMediator = TabLayoutMediator2(tabLayout, viewPager2, object : TabLayoutMediator2.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            }
        })
        tabLayoutMediator.attach()
        initTab(tabLayout, position)
        viewPager2.setCurrentItem(position)
        // Selecting a tab shows its selected icon with dark title text, and the tab being left
        // gets its unselected icon with grey text. Reselecting changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null){
                    tab.customView?.let {
                        val tabIcon = it.findViewById<AppCompatImageView>(R.id.iv_tab_icon)
                        tabIcon.setImageResource(iconsSelected[tab.position])
                        val tabTitle = it.findViewById<TextView>(R.id.tv_tab_title)
                        tabTitle.setTextColor(context.getColor(R.color.color_333333))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null){
                    tab.customView?.let {
                        val tabIcon = it.findViewById<AppCompatImageView>(R.id.iv_tab_icon)
                        tabIcon.setImageResource(iconsUnSelected[tab.position])
                        val tabTitle = it.findViewById<TextView>(R.id.tv_tab_title)
                        tabTitle.setTextColor(context.getColor(R.color.color_C3C9CE))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
