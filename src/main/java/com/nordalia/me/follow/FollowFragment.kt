/*
 * Shows a paged list in a swipe-to-refresh layout. Paging data from the view model flows into the
 * adapter, and the adapter's own load state decides whether the refresh spinner is showing. A
 * swipe only asks the adapter to reload; the spinner then follows that reload's state.
 */
package com.nordalia.me.follow

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.me.databinding.FragmentFffBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowFragment : Hilt_FollowFragment<FragmentFffBinding>() {
    override val mViewModel: FFVViewModel by viewModels()
    override fun getViewBind(): FragmentFffBinding {
        return FragmentFffBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter's callback passes the item's uid to followLike.
        val adapter = FollowAdapter { mViewModel.followLike(2, it.uid) }
        mViewBind.list.let {
            it.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            // 配置适配器
            it.setPagingAdapter(adapter)
        }
        mViewBind.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // Tied to the view lifecycle, so both collectors stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest cancels an unfinished submitData when newer paging data arrives.
                mViewModel.getFollowData().collectLatest { it ->
                    adapter.submitData(it)
                }
            }

            launch {
                adapter.loadStateFlow.collectLatest {
                    // Any non-Loading state clears the spinner, including a failed refresh.
                    mViewBind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }

        }
    }
}
