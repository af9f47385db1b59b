/*
 * Shows the user's own room card above a two-page pager of item lists, wrapped in a
 * pull-to-refresh layout. Setup runs from onViewCreated: the pager gets two item fragments, the
 * radio group switches pages, and a refresh asks the current page's fragment to reload. Room
 * details come from UserInfoManager at setup and on every resume, and from the view model's
 * capsuleInfo flow while the view is started. All three sources pass through showRoomInfo.
 */
package com.nordalia.common.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentMainHomeMineBinding
import com.nordalia.capsule.edit.CapsuleEditActivity
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.manager.MineRoomInfo
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.loadImg
import com.nordalia.home.fragment.MainHomeFragStates
import com.nordalia.home.fragment.MainHomeFragViewEvent
import com.nordalia.home.fragment.MainHomeMineItemFragment
import com.nordalia.home.vm.MainHomeVM
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainHomeMineFragment: Hilt_MainHomeMineFragment<MainHomeFragStates, MainHomeFragViewEvent, MainHomeVM, FragmentMainHomeMineBinding>() {

    override fun getViewBind(): FragmentMainHomeMineBinding {
        return FragmentMainHomeMineBinding.inflate(layoutInflater)
    }

    override val mViewModel: MainHomeVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {}


    private fun initView2(){
        mViewBind.setViewModel(mViewModel)

        // Swiping is turned off, so pages change only through the radio group.
        mViewBind.viewPager.isUserInputEnabled = false
        // Fragments are added here in the order the adapter creates them, and the refresh listener
        // reads this list by index.
        val fragments = mutableListOf<Fragment>()

        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Page 0 gets item type 1 and page 1 gets item type 2.
                return (if (position == 0) {
                    MainHomeMineItemFragment.newInstance(1)
                } else {
                    MainHomeMineItemFragment.newInstance(2)
                }).also { fragments.add(it) }
            }
        }
        mViewBind.viewPager.adapter = pagerAdapter

        // The visited button selects page 0, and any other checked id selects page 1.
        mViewBind.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == mViewBind.visitedRadio.id) {
                mViewBind.viewPager.currentItem = 0
            } else {
                mViewBind.viewPager.currentItem = 1
            }
        }

        mViewBind.refreshLayout.setOnRefreshListener {
            // The spinner is cleared after 1000 ms whatever the reload does. If no item fragment
            // is at the current index, only the spinner shows.
            mViewBind.refreshLayout.postDelayed({
                mViewBind.refreshLayout.isRefreshing = false
            }, 1000)
            (fragments.getOrNull(mViewBind.viewPager.currentItem) as? MainHomeMineItemFragment)?.refreshList()
        }

        mViewBind.roomCard.setOnSingleClickListener {
            // With a stored room, the card opens that room for the current user id. Without one,
            // it opens the editor activity instead.
            if (UserInfoManager.mineRoomInfo != null) {
                CapsuleJumper.buildCapsule(UserInfoManager.fetchUserId()).navigation()
            } else {
                startActivity(Intent(requireActivity(), CapsuleEditActivity::class.java))
            }
        }

        showRoomInfo(UserInfoManager.mineRoomInfo)
        viewLifecycleOwner.lifecycleScope.launch{
            // Collection stops when the view drops below STARTED and resumes when it returns, so
            // updates reach only a started view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch{
                    mViewModel.capsuleInfo.collect{
                        showRoomInfo(it)
                    }
                }
            }
        }
    }

    /**
     * When the room info is null, the title falls back to the create-room string, and the avatar
     * and description get null.
     */
    fun showRoomInfo(mineRoomInfo: MineRoomInfo?) {
        mViewBind.avatarImage.loadImg(mineRoomInfo?.avatar)
        mViewBind.roomNameText.text = mineRoomInfo?.title ?: getString(R.string.create_my_room)
        mViewBind.roomDescText.text = mineRoomInfo?.roomDesc
    }

    fun isRefreshing(): Boolean {
        return mViewBind.refreshLayout.isRefreshing
    }


    override fun onResume() {
        super.onResume()
        // Re-reads the stored room, so a room changed while this screen was hidden shows on
        // return.
        showRoomInfo(UserInfoManager.mineRoomInfo)
    }

    override fun onStop() {
        super.onStop()
        mViewBind.refreshLayout.removeCallbacks(null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in initView, which is empty.
        initView2()
    }

    /**
     * Only clears the spinner; it never starts one.
     */
    fun setRefreshing() {
        mViewBind.refreshLayout.isRefreshing  = false

    }
}
