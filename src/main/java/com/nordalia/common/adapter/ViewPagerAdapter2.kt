/*
 * ViewPager2 adapter backed by a caller-supplied fragment list. createFragment returns the stored
 * instance at each position, and addItem appends a fragment and notifies the pager of the new
 * item.
 */
package com.nordalia.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter2(fragmentActivity: FragmentActivity,
                       private val list: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    fun addItem(fragment: Fragment) {
        list.add(fragment)
        // The new fragment sits at the last position
        notifyItemInserted(list.size - 1)
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
