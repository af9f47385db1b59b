/*
 * Shows a paged list of bills for one type, taken from the fragment arguments, with
 * pull-to-refresh. initView builds the adapter and feeds it paging data from the view model. It
 * also mirrors the adapter's refresh load state onto the refresh spinner. Both collections run in
 * the view lifecycle scope, so they stop with the view.
 */
package com.nordalia.me.bill

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.me.databinding.FragmentBillBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillFragment : Hilt_BillFragment<FragmentBillBinding>() {

    private var mType: Int = 1

    override val mViewModel: BillVM by viewModels()

    companion object {
        // Puts the type under the "TYPE" key that initView reads back.
        fun newInstance(type: Int): BillFragment {
            val fragment = BillFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments set, the type falls back to 1.
        mType = arguments?.getInt("TYPE") ?: 1
        val adapter = BillAdapter(mType)
        mViewBind.billList.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        mViewBind.billList.setPagingAdapter(adapter)
        mViewBind.refreshLayout.setOnRefreshListener { adapter.refresh() }
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.getBillData(mType,System.currentTimeMillis()).collectLatest {
                    adapter.submitData(it)
                }
            }
            launch {
                // Only the refresh state drives the spinner, so loading later pages does not show
                // it, and a finished refresh turns it off again.
                adapter.loadStateFlow.collectLatest {
                    mViewBind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun getViewBind(): FragmentBillBinding = FragmentBillBinding.inflate(layoutInflater)

}
