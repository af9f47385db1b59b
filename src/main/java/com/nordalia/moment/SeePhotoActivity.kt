/*
 * Shows a list of image strings in a swipeable ViewPager2, starting at index pos, with a
 * "current/total" counter under a dark toolbar. TheRouter.inject runs before imgs and pos are
 * read, so the checks on them must come after that call. With a null or empty list, initView
 * returns before the pager gets an adapter.
 */
package com.nordalia.moment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.therouter.TheRouter
import com.nordalia.common.base.activity.BaseNoneActivity
import com.nordalia.moment.adapter.MomentPhotoAdapter
import com.nordalia.moment.databinding.ActivitySeeImageBinding
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class SeePhotoActivity : BaseNoneActivity<ActivitySeeImageBinding>() {

    var imgs: ArrayList<String>? = null

    /**
     * The default of -1 means no start index. While pos is negative, the counter is never set,
     * either at start or on page changes.
     */
    var pos: Int = -1

    override fun getViewBind(): ActivitySeeImageBinding =
        ActivitySeeImageBinding.inflate(layoutInflater)

    override fun showToolBar(): Boolean {
        return true
    }

    override fun isDarkBackImage(): Boolean {
        return false
    }

    override fun title(): String {
        return getString(com.nordalia.moment.R.string.see_photos)
    }

    private fun sizeTextNum(num:Int,tol:Int){
        // The moment_photo_num string receives the 1-based page number and the total.
        mViewBind.tvNum.text = String.format(ContextCompat.getString(this,com.nordalia.moment.R.string.moment_photo_num),num,tol)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setToolbarBackgroundColor(com.nordalia.moment.R.color.color_222222)
        isWhiteStatusBar(true)
        TheRouter.inject(this)
        imgs ?: return
        if (imgs!!.isEmpty()){
            return
        }
        // For example, pos 2 with five images shows page 3 of 5.
        if (pos >= 0){
            sizeTextNum(pos+1,imgs!!.size)
        }

        mViewBind.vpPhoto.adapter = MomentPhotoAdapter(imgs!!)
        mViewBind.vpPhoto.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // The callback reports 0-based positions, so one is added to match the counter format.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (pos >= 0){
                    sizeTextNum(position+1,this@SeePhotoActivity.imgs!!.size)
                }
            }
        })
        // Jumps to pos at once, without a smooth-scroll animation.
        mViewBind.vpPhoto.setCurrentItem(pos,false)
    }

}
