/*
 * Shows the bill screen as four swipeable pages, each a BillFragment built with a type code (1, 2,
 * 4, 6), and links them to a tab strip whose titles come in the same order. The toolbar is shown
 * with the bill title, and initView fills the pager only after the parent's setup has run.
 */
package com.nordalia.me.bill

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.attachViewPager2
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityBillBinding

@AndroidEntryPoint
class BillActivity : Hilt_BillActivity<ActivityBillBinding>() {
    override fun getViewBind() = ActivityBillBinding.inflate(layoutInflater)
    override fun showToolBar() = true
    override fun title() = getString(R.string.bill)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //预加载多页
        mViewBind.vpBill.offscreenPageLimit = -1
        //获取tab
        val tabBill = mViewBind.tabBill
        //获取viewpager
        val vpBill = mViewBind.vpBill
        vpBill.adapter = ViewPagerAdapter2(
            this,
            mutableListOf<Fragment>(
                BillFragment.newInstance(1),
                BillFragment.newInstance(2),
                BillFragment.newInstance(4),
                BillFragment.newInstance(6)
            )
        )
        // The title at each index labels the fragment at the same index, so adding or reordering a
        // page means changing both lists together.
        tabBill.attachViewPager2(
            vpBill, mutableListOf(
                R.string.bill_giving,
                R.string.bill_receiving,
                R.string.bill_recharge,
                R.string.bill_gold
            ).toIntArray()
        )
    }

}
