/*
 * Builds the home screen: a three-page pager (mine, hot, discover) with tabs, plus buttons for the
 * user's capsule, profile completion, search, and a draggable sign-in or daily-tasks entry.
 * onViewCreated runs initView2, which wires the pager, tabs and click listeners, subscribes to
 * enterRoomLive and asks the view model for capsule info; fetchData is then requested. Both the
 * capsule button and each enterRoomLive emission lead to CapsuleJumper navigation. showSearchBtn
 * and showSignInBtn only reveal views that start out in whatever visibility the layout gives them.
 */
package com.nordalia.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragMainHomeBinding
import com.nordalia.capsule.edit.CapsuleEditActivity
import com.nordalia.common.ext.attachViewPager2
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.ui.home.fragment.MainHomeMineFragment
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.dailytasks.DailyTasksActivity
import com.nordalia.entity.SignShowDialogEvent
import com.nordalia.home.vm.MainHomeVM
import com.nordalia.login.ImproveInfoActivity
import com.nordalia.main.MainActivity
import com.nordalia.search.SearchActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MainHomeFragment : Hilt_MainHomeFragment<MainHomeFragStates, MainHomeFragViewEvent, MainHomeVM, FragMainHomeBinding>(){
    /**
     * 创建ViewModel对象
     */
    override val mViewModel: MainHomeVM by viewModels()

    /**
     * 初始化ViewBinding
     */
    override fun getViewBind(): FragMainHomeBinding =
        FragMainHomeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     *  初始化试图和数据
     */
    private fun initView2() {
        // Positions 0 and 1 map to mine and hot; any other position falls to discover, which with
        // three items means position 2.
        mViewBind.viewPager.adapter =object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0-> MainHomeMineFragment()
                    1-> MainHomeHotFragment()
                    else -> MainHomeDiscoverFragment()
                }
            }

            override fun getItemCount(): Int {
                return 3
            }
        }
        // Opens on the middle page (hot) rather than the first tab.
        mViewBind.viewPager.currentItem = 1

        // A limit of 2 around the middle page keeps both neighbours, and so all three pages,
        // created at once.
        mViewBind.viewPager.offscreenPageLimit = 2


        // The order of these string ids must match the pager positions above, or tabs will label
        // the wrong pages.
        var id = intArrayOf(R.string.mine,R.string.hot,R.string.discover)
        mViewBind.tabLayout.attachViewPager2(mViewBind.viewPager, id)
        mViewBind.tvCapsuleEnter.setOnClickListener {
            // With a room on record the user goes to their own capsule by user id; with none the
            // editor opens so one can be created.
            if (UserInfoManager.mineRoomInfo != null) {
                val path = CapsuleJumper.buildCapsule(UserInfoManager.fetchUserId())
                path.navigation()
            } else {
                val intent = Intent(requireActivity(), CapsuleEditActivity::class.java)
                startActivity(intent)
            }
        }
        mViewBind.tvCapsuleEnterOther.setOnClickListener {
            // The cast requires the host to be MainActivity; any other host throws
            // ClassCastException.
            val mainActivity = context as MainActivity
            val intent = Intent(mainActivity, ImproveInfoActivity::class.java)
            intent.putExtra("KEY_USER_INFO", UserInfoManager.userInfo)
            intent.setPackage(mainActivity.packageName)
            mainActivity.startActivity(intent)
        }
        mViewBind.mainHomeSearch.setOnClickListener {
            val pageContext = requireActivity()
            val intent = Intent(pageContext, SearchActivity::class.java)
            intent.setPackage(pageContext.packageName)
            pageContext.startActivity(intent)
        }
        mViewBind.draggableView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                var tempLastClickTimeKey: Long = mViewBind.draggableView.lastClickTime
                // Debounce: a click counts only if more than 800 ms passed since the last accepted
                // one, e.g. last at 1000 ms and click at 1500 ms gives 500, which is ignored. If
                // the view is Checkable the time check is bypassed and every click passes.
                if (currentTime - tempLastClickTimeKey > 800 || mViewBind.draggableView is Checkable) {
                    mViewBind.draggableView.lastClickTime = currentTime
                    // The stored sign-in date must use this same yyyy-MM-dd pattern, or the
                    // comparison never matches and the dialog is posted on every click.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // 今天尚未签到则弹出签到框，否则进入每日任务
                    if (MMKVUtils.getString("TAG_SAVE_SIGIN_DATE",null) != sdf.format(Date())) {
                        // Posts on the default EventBus; any subscribers registered for this event
                        // type receive it.
                        EventBus.getDefault().post(SignShowDialogEvent())
                    } else {
                        val pageContext = requireActivity()
                        val intent = Intent(pageContext, DailyTasksActivity::class.java)
                        intent.setPackage(pageContext.packageName)
                        pageContext.startActivity(intent)
                    }
                }
            }
        })

        observeLiveData()
        mViewModel.fetchCapsuleInfo()


    }

    /**
     *  监听
     */
    private fun observeLiveData(){
        mViewModel.enterRoomLive.observe(viewLifecycleOwner){
            // The non-null assertion throws if the view model ever posts null.
            CapsuleJumper.buildCapsule(it!!).navigation()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in initView so observe can use viewLifecycleOwner, which
        // exists once the view is created.
        initView2()
        mViewModel.fetchData()
    }

    override fun renderViewState(viewStates: LiveData<MainHomeFragStates>) {

    }

    /**
     * showSearchBtn 展示搜搜
     */
    fun showSearchBtn() {
        mViewBind.mainHomeSearch.visible()
    }

    fun showSignInBtn() {
        mViewBind.draggableView.visible()
    }

    companion object {
        /**
         * Arguments are set to an empty bundle; no keys are put in it.
         */
        fun newInstance() = MainHomeFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
}
