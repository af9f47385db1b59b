/*
 * Shows one VIP right as an image with a description, both passed through newInstance in the
 * argument Bundle and read back in initView.
 */
package com.nordalia.me.vip

import android.os.Bundle
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.FragmentVipDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipDetailFragment:Hilt_VipDetailFragment<FragmentVipDetailBinding>() {

    companion object{
        fun newInstance(
            rightImageUrl:String,
            rightDesc:String
        ):VipDetailFragment{
            val args=Bundle()
            // The "URL" and "RIGHTDESC" keys must match the ones read in initView, or the title
            // and image stay empty.
            args.putString("URL",rightImageUrl)
            args.putString("RIGHTDESC",rightDesc)
            val fragment=VipDetailFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // If arguments are missing, the title gets null text and loadImg gets a null URL.
        mViewBind.tvTitle.text=arguments?.getString("RIGHTDESC")
        mViewBind.ivContent.loadImg(arguments?.getString("URL"))
    }

    override fun getViewBind(): FragmentVipDetailBinding {
        return FragmentVipDetailBinding.inflate(layoutInflater)
    }
}
