/*
 * Supplies the five main pages to the ViewPager2 in the order home, event, moment, message, me,
 * matching the tab arrays in IMainPagerViewImpl.
 */
package com.nordalia.common.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.therouter.TheRouter
import com.nordalia.home.fragment.MainHomeFragment
import com.nordalia.userevent.MainUserEventFragment

internal class MainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> MainHomeFragment.newInstance()
            1 -> MainUserEventFragment.newInstance()
            // Pages 2 to 4 come from TheRouter by route path, and the non-null assertion throws if
            // a route yields no fragment.
            3 -> TheRouter.build("main/message/page").createFragment<Fragment>()!!
            4 -> TheRouter.build("main/me/page").createFragment<Fragment>()!!
            2 -> {
                TheRouter.build("main/moment/page").createFragment<Fragment>()!!
            }
            else -> {
                // Only reached for positions outside 0 to 4.
                Fragment()
            }
        }
    }

}
