/*
 * Shows a paged friend list with pull-to-refresh, and tapping a friend opens route 6 with that
 * friend's uid. Two coroutines run in the view's lifecycle scope: one feeds the view model's
 * paging data into the adapter, and the other mirrors the adapter's load state onto the refresh
 * spinner.
 */
package com.tencent.qcloud.yogo.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentFriendsBinding
import com.tencent.qcloud.yogo.ui.adapter.FriendAdapter
import com.tencent.qcloud.yogo.viewmodel.FriendVM
import com.nordalia.common.R
import com.nordalia.common.utils.RoutePage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainMessageFriendFragment : Hilt_MainMessageFriendFragment<FragmentFriendsBinding>() {

    override fun getViewBind(): FragmentFriendsBinding {
        return FragmentFriendsBinding.inflate(layoutInflater)
    }

    override val mViewModel: FriendVM by viewModels()
    override fun initView(bundle: Bundle?) {
        val friendAdapter = FriendAdapter(true)
        friendAdapter.onClickItem = {
            RoutePage.jumpToPage(null, 6, it.uid.toString())
        }

        mViewBind.rvFriend.setLayoutManager(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        mViewBind.rvFriend.setEmptyLayoutBg(R.color.transparent)
        mViewBind.rvFriend.setPagingAdapter(friendAdapter)
        mViewBind.swipeFriend.setOnRefreshListener {
            // Reloads paging from the start, and the load-state collector below turns the spinner
            // off once the load finishes.
            friendAdapter.refresh()
        }
        // Uses the view's lifecycle, so both collectors stop when the view is destroyed and never
        // touch a dead binding.
        viewLifecycleOwner.lifecycleScope.launch{
            launch {
                // submitData suspends while a generation is active, and collectLatest cancels it
                // when newer paging data arrives.
                mViewModel.getFriendData().collectLatest { pagingData ->
                    friendAdapter.submitData(pagingData)
                }
            }
            launch {
                // Only refresh loads drive the spinner, so appending later pages never shows it.
                friendAdapter.loadStateFlow.collectLatest { loadStates ->
                    mViewBind.swipeFriend.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }
    }
}
