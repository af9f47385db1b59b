/*
 * Builds a two-page history screen under a toolbar. A ViewPager2 holds two RedHistoryFragment
 * instances, created with 1 and 2. The tab bar above it is linked to the pager and titled from two
 * string resources.
 */
package com.nordalia.capsule.redpack

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityRedHistoryBinding
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.attachViewPager2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedHistoryActivity : Hilt_RedHistoryActivity<ActivityRedHistoryBinding>() {
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        mViewBind.vpRed.run {
            // -1 is ViewPager2's default value, so offscreen pages are left to the RecyclerView's
            // normal caching.
            offscreenPageLimit = -1
            adapter = ViewPagerAdapter2(
                this@RedHistoryActivity, mutableListOf<Fragment>(
                    RedHistoryFragment.newInstance(1),
                    RedHistoryFragment.newInstance(2)
                )
            )
        }

        // Titles are matched to pages by position, so this array must keep the same length and
        // order as the fragment list above.
        mViewBind.tabRed.attachViewPager2(
            mViewBind.vpRed,
            intArrayOf(
                R.string.red_what_i_issued,
                R.string.red_what_i_received
            )
        )
    }

    override fun title(): String {
        return getString(R.string.red_record)
    }

    override fun getViewBind(): ActivityRedHistoryBinding {
        return ActivityRedHistoryBinding.inflate(layoutInflater)
    }

    override fun showToolBar(): Boolean {
        return true
    }
}
