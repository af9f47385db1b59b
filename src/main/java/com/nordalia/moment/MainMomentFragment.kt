/*
 * Hosts the moment section, with a three-page pager of MomentFragment feeds, matching tabs and a
 * publish button. The pager and tabs are built only when lazyLoadData runs, not in initView. The
 * publish click opens PublishMomentActivity only if ServiceConfigManager allows it.
 */
package com.nordalia.moment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordalia.common.ext.attachViewPager2
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.moment.databinding.FragmentMainMomentBinding
import com.nordalia.moment.mvi.MomentStates
import com.nordalia.moment.mvi.MomentViewEvent
import com.nordalia.moment.viewmodel.MomentVM
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class MainMomentFragment : Hilt_MainMomentFragment<MomentStates, MomentViewEvent, MomentVM, FragmentMainMomentBinding>() {

    override val mViewModel: MomentVM by viewModels()

    override fun getViewBind(): FragmentMainMomentBinding =
        FragmentMainMomentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initClick() {
        mViewBind.publishButton.singleClick {
            if (ServiceConfigManager.canSendMoment()) {
                val activity = requireActivity()
                val intent = Intent(activity, PublishMomentActivity::class.java)
                // Pinning the intent to this app's own package keeps the launch inside the app.
                intent.setPackage(activity.packageName)
                activity.startActivity(intent)
            } else {
                // The required level from sendMomentLevel() is turned into a string and filled
                // into the message's placeholder.
                ToastUtils.show(getString(R.string.wealth_level_needs_to_be_reached_s_to_post_moment, ServiceConfigManager.sendMomentLevel().toString()))
            }
        }
    }

    override fun renderViewState(viewStates: LiveData<MomentStates>) {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewBind.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // The page count is fixed at three, so positions above 1 fall to the else branches in
            // createFragment and in the tab labels; all three must stay in step.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when(position) {
                    // Position 0 becomes feed type 1, position 1 type 2 and position 2 type 3,
                    // each with null as its second argument.
                    0 -> MomentFragment.newInstance(1, null)
                    1 -> MomentFragment.newInstance(2, null)
                    else -> MomentFragment.newInstance(3, null)
                }
            }
        }
        // Tab labels follow the same position order: recommend, new, then follow.
        mViewBind.tabLayout.attachViewPager2(mViewBind.viewPager) { tab, position ->
            when(position) {
                0 -> tab.setText(R.string.moment_tab_recommend)
                1 -> tab.setText(R.string.moment_tab_new)
                else -> tab.setText(R.string.moment_follow)
            }
        }
    }
}
