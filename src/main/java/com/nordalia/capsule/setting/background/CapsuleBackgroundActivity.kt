/*
 * Hosts two background fragments in a ViewPager2 with a tab bar attached, under a toolbar tinted
 * with color_222222 and titled with the capsule background string.
 */
package com.nordalia.capsule.setting.background

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityCapsuleBackgroundBinding
import com.nordalia.common.adapter.ViewPagerAdapter2
import com.nordalia.common.ext.attachViewPager2

@AndroidEntryPoint
class CapsuleBackgroundActivity : Hilt_CapsuleBackgroundActivity<ActivityCapsuleBackgroundBinding>() {

    override fun getViewBind(): ActivityCapsuleBackgroundBinding {
        return ActivityCapsuleBackgroundBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        isWhiteStatusBar(true)
        setToolbarBackgroundColor(R.color.color_222222)
        // With only two pages, a limit of one keeps both fragments alive while swiping between
        // them.
        mViewBind.viewPagerBg.offscreenPageLimit = 1
        mViewBind.viewPagerBg.adapter = ViewPagerAdapter2(this, mutableListOf<Fragment>(CapsuleBgOnlineFragment(), CapsuleCustomBgFragment()))
        // Tab labels map by index to the fragment list above, so both must keep the same order and
        // length.
        mViewBind.tabBg.attachViewPager2(mViewBind.viewPagerBg, intArrayOf(R.string.system_str, R.string.mine_bg_str))
    }

   override fun title(): String {
       return getString(R.string.capsule_background)
    }

   override fun showToolBar(): Boolean {
       return true
    }

    override fun isDarkBackImage(): Boolean {
        return false
    }
}
