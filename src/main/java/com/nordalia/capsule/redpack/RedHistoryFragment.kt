/*
 * Shows a paged list of records for one type, with pull-to-refresh. The type arrives in the
 * arguments under "TYPE" and selects both the adapter and the view model flow. Two coroutines tied
 * to the view lifecycle run side by side: one feeds paging data to the adapter, the other mirrors
 * its refresh state onto the swipe spinner.
 */
package com.nordalia.capsule.redpack

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.databinding.FragmentRedHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RedHistoryFragment : Hilt_RedHistoryFragment<FragmentRedHistoryBinding>() {
    override val mViewModel by viewModels<RedVM>()
    private var type: Int = 1

    companion object {
        fun newInstance(type: Int): RedHistoryFragment {
            val fragment = RedHistoryFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fallback of 1 applies only when there is no arguments bundle; a bundle without TYPE
        // makes getInt return 0.
        type = arguments?.getInt("TYPE") ?: 1
        val adapter = RedHistoryAdapter(type)

        mViewBind.rvHistory.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        mViewBind.rvHistory.setPagingAdapter(adapter)

        mViewBind.swipeHistory.setOnRefreshListener {
            adapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // collectLatest cancels an unfinished submitData when a newer page stream arrives.
                mViewModel.getRedRecord(type).collectLatest {
                    adapter.submitData(it)
                }
            }
            launch {
                adapter.loadStateFlow.collectLatest {
                    // Any other refresh state, including an error, hides the spinner.
                    mViewBind.swipeHistory.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun getViewBind(): FragmentRedHistoryBinding {
        return FragmentRedHistoryBinding.inflate(layoutInflater)
    }
}
