/*
 * Hosts a two-page upload screen: the optional detail given to start travels through the intent
 * into each page fragment, the tabs are tied to the pager, a detail of type 2 opens the second
 * page, the toolbar's right action opens the rule dialog, and the view model is asked for the
 * price once the view is built.
 */
package com.nordalia.userevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityUserEventUploadBinding
import com.nordalia.common.ext.attachViewPager2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserEventUploadActivity : Hilt_UserEventUploadActivity<ActivityUserEventUploadBinding>() {

    companion object {
        /**
         * The detail may be null; it is stored under the same key that initView reads back.
         */
        fun start(context: Context, detail: UserEventDetailEntity?) {
            val intent =
                Intent(context, UserEventUploadActivity::class.java)
            intent.putExtra("KEY_USEREVENT_DETAIL", detail)
            context.startActivity(intent)
        }
    }

    override val mViewModel: UserEventUploadVM by viewModels()

    override fun getViewBind(): ActivityUserEventUploadBinding {
        return ActivityUserEventUploadBinding.inflate(layoutInflater)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Null when start was passed a null detail.
        val userEventDetail: UserEventDetailEntity? = intent.getParcelableExtra("KEY_USEREVENT_DETAIL")

        // 设置 Toolbar 的返回按钮点击事件
        mViewBind.toolbar.setOnBackClickListener {
            finish()
        }
        
        // With a limit of 2, both pages stay created, so switching tabs does not rebuild either
        // fragment.
        mViewBind.viewPager.offscreenPageLimit = 2
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Each fragment gets its page index and the same detail, so both pages see it.
                return UserEventUploadFragment.newInstance(position,userEventDetail)
            }
        }
        mViewBind.tabSearch.attachViewPager2(
            mViewBind.viewPager,
            intArrayOf(
                R.string.userevent_general_activities,
                R.string.userevent_palace_activities
            )
        )

        // 类型为 2 时切换到第二页
        userEventDetail?.let { midEntity->
            midEntity.type?.let { eveType->
                if (eveType == 2){
                    // Page index 1 is the palace tab in the tab order below; false jumps there
                    // without a scroll animation.
                    mViewBind.viewPager.setCurrentItem(1, false)
                }
            }
        }

        mViewBind.toolbar.setOnRightClickListener {
            UserEventRuleDialog().show(supportFragmentManager, "UserEventRuleDialog")
        }

        mViewModel.getUserEventPrice()
    }

}
