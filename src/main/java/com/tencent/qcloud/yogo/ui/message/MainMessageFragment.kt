/*
 * Builds a two-tab message screen: a ViewPager2 adapter creates the conversation and friend
 * fragments on demand, and the tab layout is then bound to that pager with one label per page.
 */
package com.tencent.qcloud.yogo.ui.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tencent.qcloud.tuiconversation.classicui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentMessageBinding
import com.nordalia.common.R
import com.nordalia.common.base.fragment.BaseNoneFragment
import com.nordalia.common.ext.attachViewPager2

class MainMessageFragment : BaseNoneFragment<FragmentMessageBinding>(){

    override fun getViewBind(): FragmentMessageBinding = FragmentMessageBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        // Page 0 shows the conversation list, page 1 the friend list
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment =
            if (position == 0) {
                TUIConversationFragment()
            } else {
                MainMessageFriendFragment()
            }

            // Matches the two tab labels passed below, one label per page.
            override fun getItemCount(): Int = 2
        }

        // Labels follow page order: tab_message for position 0, friend for position 1.
        mViewBind.tabLayout.attachViewPager2(
            mViewBind.viewPager, intArrayOf(
                R.string.tab_message,
                R.string.friend
            )
        )

    }
}
