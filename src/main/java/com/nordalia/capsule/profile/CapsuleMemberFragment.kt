/*
 * Shows a paged, searchable member list in a swipe-to-refresh RecyclerView, driven by
 * CapsuleProfileMemberVM. The fragment keeps the page number in mPage. Refresh, retry, search and
 * the trailing load-more footer each set mPage, and then lazyLoadData asks the view model for that
 * page. The view model's memberList flow replaces the adapter contents. Its loadStatusFlow stops
 * the refresh spinner, sets the footer state and, for request type 1, rewrites the member and
 * admin counters.
 */
package com.nordalia.capsule.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentCapsuleMemberBinding
import com.nordalia.common.utils.LogTools
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CapsuleMemberFragment : Hilt_CapsuleMemberFragment<FragmentCapsuleMemberBinding>() {

    companion object {
        /**
         * TAG is also the fragment result key, so a listener must register under this value to
         * receive avatar taps.
         */
        const val TAG = "CapsuleMemberFragment"
        const val KEY_MEMBER_UID = "KEY_MEMBER_UID"
        const val KEY_MEMBER_AVATAR = "KEY_MEMBER_AVATAR"
        const val KEY_MEMBER_NICK = "KEY_MEMBER_NICK"

        fun newInstance(): CapsuleMemberFragment = CapsuleMemberFragment()
    }

    /**
     * One-based page index shared by every load path; each reset or increment happens before
     * lazyLoadData reads it.
     */
    private var mPage = 1
    private val viewModel by viewModels<CapsuleProfileMemberVM>()

    private val mAdapter by lazy {
        // Delete taps go straight to the view model. Avatar taps publish the uid as a string plus
        // the avatar and nick as a fragment result.
        MemberAdapter(
            onDelClick = {
                viewModel.memberDel(it)
            },
            onclickAvatar = {
                //获取详情
                setFragmentResult(TAG, bundleOf(KEY_MEMBER_UID to it.uid.toString(), KEY_MEMBER_AVATAR to it.avatar, KEY_MEMBER_NICK to it.nick))
            }
        )
    }

    /**
     * helper wraps mAdapter with a load-more footer, and only helper.adapter is attached to the
     * list, so the footer appears below the members.
     */
    private val helper: QuickAdapterHelper = QuickAdapterHelper.Builder(mAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // For example, after page 1 has loaded, reaching the footer requests page 2.
                mPage += 1
                lazyLoadData()
            }

            override fun onFailRetry() {
                // A retry restarts from page 1 rather than asking again for the page that failed.
                mPage = 1
                lazyLoadData()
            }

            override fun isAllowLoading(): Boolean {
                // Load-more is refused while pull-to-refresh runs, so the two paths don't move
                // mPage at the same time.
                return !mViewBind.swipeRefreshLayout.isRefreshing
            }

        }).build()

    override fun initView(bundle: Bundle?) {
        // The layout_empty view is what the adapter shows when the submitted list has no items.
        mAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)

        mViewBind.swipeRefreshLayout.setOnRefreshListener {
            mPage = 1
            lazyLoadData()
        }
        mViewBind.rvList.adapter = helper.adapter

        mViewBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Both branches reset to page 1 and pass (1, text) to queryChanged; only a cleared
            // field also starts a fetch from here.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.isNullOrEmpty()) {
                    mPage = 1
                    viewModel.queryChanged(Pair(mPage, p0.toString()))
                    lazyLoadData()
                } else {
                    mPage = 1
                    viewModel.queryChanged(Pair(mPage, p0.toString()))
                }
            }
        })
    }

    override fun lazyLoadData() {
        viewModel.fetchMemberList(mPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs from CREATED onward, so updates still apply while the fragment
                // is created but not visible.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        viewModel.memberList.collect {
                            // Each emission replaces the whole list, so earlier pages stay on
                            // screen only if the emitted list still contains them.
                            mAdapter.submitList(it)
                        }
                    }
                    launch {
                        viewModel.loadStatusFlow.collect {
                            if (LogTools.sOpenLog) Log.i("TAG",
                                LogTools.buildLog("collect: state==${it.reqType}")
                            )
                            mViewBind.swipeRefreshLayout.isRefreshing = false
                            // When noMore is true, the footer shows the end of the list and stops
                            // calling onLoad.
                            helper.trailingLoadState = LoadState.NotLoading(it.noMore)
                            // the counters are only refreshed for request type 1
                            if (it.reqType == 1) {
                                // For example, memberNum 3 and memberTotalNum 50 are shown as the
                                // members label followed by ": 3/50".
                                mViewBind.tvMember.text = "${getString(
                                    R.string.members
                                )}: ${viewModel.memberNum}/${viewModel.memberTotalNum}"

                                mViewBind.tvAdmin.text = "${getString(
                                    R.string.admin
                                )}: ${viewModel.adminNum}/${viewModel.adminNumTotal}"
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            if (LogTools.sOpenLog) Log.i("TAG",
                LogTools.buildLog("onViewCreated: ${e.message}")
            )
        }
    }

    override fun getViewBind(): FragmentCapsuleMemberBinding {
        return FragmentCapsuleMemberBinding.inflate(layoutInflater)
    }
}
