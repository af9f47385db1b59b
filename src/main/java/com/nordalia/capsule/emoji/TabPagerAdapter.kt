/*
 * Supplies a ViewPager2 with three pages, each an EmojiGridPageFragment built for its position.
 */
package com.nordalia.capsule.emoji

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    /**
     * Receives positions 0 to 2.
     */
    override fun createFragment(position: Int): Fragment {
        return EmojiGridPageFragment.newInstance(position)
    }
}
