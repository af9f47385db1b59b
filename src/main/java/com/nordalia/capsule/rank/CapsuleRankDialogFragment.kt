/*
 * Shows the ranking dialog with two swipeable tabs and a close icon that dismisses it. Each page
 * is a CapsuleSubTabFragment for one list type, and TabLayoutMediator links the tab strip to the
 * ViewPager2 so that titles and pages share the same position order.
 */
package com.nordalia.capsule.rank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogRoomRankBinding
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.singleClick

class CapsuleRankDialogFragment : BaseDialogFragment<DialogRoomRankBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Position 0 maps to list type 1 and position 1 maps to type 2. This order must stay
            // in step with the tab titles set below.
            override fun createFragment(position: Int): Fragment {
                // 1 = 财富榜, 2 = 魅力榜
                return CapsuleSubTabFragment.newInstance(if (position == 0) 1 else 2)
            }
        }
        mBinding.viewPager.adapter = adapter
        TabLayoutMediator(mBinding.tabLayoutRank, mBinding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.wealth else R.string.charm)
        }.attach()

        mBinding.ivClose.singleClick {
            dismiss()
        }
    }

    override fun getViewBind(): DialogRoomRankBinding {
        return DialogRoomRankBinding.inflate(layoutInflater)
    }
}
