/*
 * Shows a paged, searchable list of tribe group members and lets the viewer toggle a member's
 * mute. initView builds the adapter and the trailing-load helper, and wires refresh, search and
 * paging to requestData, which sends pageNum and the search text to the view model. Two coroutines
 * collect the member and mute flows and update the list. pageNum is shared state: 1 replaces the
 * list and any higher page appends to it.
 */
package com.tencent.qcloud.yogo.ui.tribe

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityFamilyGroupMemberBinding
import com.tencent.qcloud.yogo.ui.adapter.TribeMemberAdapter
import com.tencent.qcloud.yogo.viewmodel.TribeVM
import com.nordalia.common.ext.singleClick
import kotlinx.coroutines.launch

/**
 * 部落成员管理页面
 */
@AndroidEntryPoint
class TribeGroupMemberActivity : Hilt_TribeGroupMemberActivity<ActivityFamilyGroupMemberBinding>() {

    /**
     * Reset to 1 by refresh and search, raised by the trailing loader, and read by the member
     * collector to choose between replace and append.
     */
    private var pageNum = 1
    override val mViewModel: TribeVM by viewModels()

    override fun getViewBind(): ActivityFamilyGroupMemberBinding =
        ActivityFamilyGroupMemberBinding.inflate(layoutInflater)

    /**
     *列表数据获取
     */
    private fun requestData() {
        //绑定搜索框
        mViewModel.tribeMembers(
            pageNum,
            mViewBind.etSearch.text.toString()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent.getStringExtra("GROUPID")
        // Defaults to 0 when the extra is absent and is passed to the adapter.
        val joinTribeRole = intent.getIntExtra("GROUP_ROLE", 0)
        //1-3列表适配器
        val memberAdapter = TribeMemberAdapter(joinTribeRole).apply {
            // The empty layout is set below but stays hidden while this flag is false.
            isStateViewEnable = false
            setStateViewLayout(this@TribeGroupMemberActivity, R.layout.layout_empty)
            // Sends true (mute) when groupMute is null or not 1 and false only when it is exactly
            // 1, so a value of 0 sends true. The row changes only after tribeMuteFlow reports
            // success.
            addOnItemChildClickListener(R.id.tv_mute) { _, _, position ->
                val tribeMember = getItem(position) ?: return@addOnItemChildClickListener
                //禁言
                mViewModel.tribeMute(
                    tribeMember.uid.toString(),
                    (tribeMember.groupMute == null || tribeMember.groupMute != 1)
                )
            }
        }
        //1-1列表
        mViewBind.rvMember.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val quickAdapterHelper =
            QuickAdapterHelper.Builder(memberAdapter).setTrailingLoadStateAdapter(
                object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // Incremented before the request so the reply is appended; from page 1,
                        // reaching the end asks for page 2.
                        pageNum++
                        requestData()
                    }

                    // Keeps pageNum, so the same page is fetched again.
                    override fun onFailRetry() {
                        requestData()
                    }

                    // Stops a next-page load from racing a page-1 reload while pull-to-refresh
                    // runs.
                    override fun isAllowLoading(): Boolean {
                        return !mViewBind.swipeLayout.isRefreshing
                    }
                }).build()
        //1-2设置适配器
        mViewBind.rvMember.adapter = quickAdapterHelper.adapter
        //刷新事件
        mViewBind.swipeLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        //搜索事件
        mViewBind.tvSearch.singleClick {
            pageNum = 1
            requestData()
        }
        //2-1列表 数据监听
        lifecycleScope.launch {
            mViewModel.tribeMemberFlow.collect {
                // data.end goes into NotLoading so the trailing loader knows whether more pages
                // remain. onCompleted stops the refresh spinner.
                it.handleState({}, {}, onSuccess = { data, _ ->
                    if (pageNum == 1) {
                        memberAdapter.submitList(data.list)
                    } else {
                        memberAdapter.addAll(data.list)
                    }
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(data.end)
                }, onCompleted = {
                    mViewBind.swipeLayout.isRefreshing = false
                })
            }
        }
        //2-1禁言点击后 UI 状态处理
        lifecycleScope.launch {
            mViewModel.tribeMuteFlow.collect {
                // The payload is matched against each member's uid, and that member's groupMute is
                // flipped by the click rule: null or 0 becomes 1 and 1 becomes 0. Only that row is
                // redrawn.
                it.handleState(onSuccess = { data, _ ->
                    val items = memberAdapter.items
                    val currentIndex = items.indexOfFirst { it.uid == data }
                    if (currentIndex in -1..items.size) {
                        val tribeMember = memberAdapter.getItem(currentIndex) ?: return@handleState
                        //将对应的成员数据 mute 状态取反
                        tribeMember.groupMute =
                            if (tribeMember.groupMute == null || tribeMember.groupMute != 1) 1 else 0
                        //通知列表刷新
                        memberAdapter.notifyItemChanged(currentIndex)
                    }
                })
            }
        }
        // Runs after both collectors are launched and loads page 1 with the current search text.
        requestData()
    }

    override fun title() = getString(R.string.group_members_list)
    override fun showToolBar(): Boolean {
        return true
    }
}
