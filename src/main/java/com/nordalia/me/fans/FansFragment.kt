/*
 * Shows a paged vertical list of fans: the view model's paging flow feeds the adapter,
 * pull-to-refresh reloads it, and the adapter's load state drives the refresh spinner.
 */
package com.nordalia.me.fans

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.me.databinding.FragmentFffBinding
import com.nordalia.me.follow.FFVViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FansFragment : Hilt_FansFragment<FragmentFffBinding>(){

    override val mViewModel: FFVViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        val adapter = FansAdapter()
        mViewBind.list.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        mViewBind.list.setPagingAdapter(adapter)
        mViewBind.refreshLayout.setOnRefreshListener {
            // Reloads from the paging source; the spinner follows through the load-state collector
            // below.
            adapter.refresh()
        }

        // Tied to the view lifecycle; separate child launches are needed because each
        // collectLatest suspends indefinitely.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.getFansData().collectLatest {
                    adapter.submitData(it)
                }
            }
            launch {
                adapter.loadStateFlow.collectLatest {
                    // Only full refreshes show the spinner, not appends at the list end.
                    mViewBind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }

    }

    override fun getViewBind(): FragmentFffBinding
        = FragmentFffBinding.inflate(layoutInflater)
}
