/*
 * Shows a vertically paged, pull-to-refresh list of managers and lets the user remove one. The
 * view model's paging flow feeds the adapter, a swipe makes the adapter reload, and the adapter's
 * refresh load state turns the spinner on and off.
 */
package com.nordalia.capsule.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityCapsuleManagerBinding
import com.nordalia.capsule.setting.vm.BlackManagerVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CapsuleManagerActivity : Hilt_CapsuleManagerActivity<ActivityCapsuleManagerBinding>() {
    override val mViewModel: BlackManagerVM by viewModels()
    private var mPage = 1
    override fun title(): String {
        return getString(R.string.administrator_list)
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun getViewBind(): ActivityCapsuleManagerBinding {
        return ActivityCapsuleManagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each row's remove action passes only that item's account to the view model.
        val adapter = CapManagerAdapter {
            mViewModel.removeManager(it.account)
        }
        mViewBind.rvManager.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        mViewBind.rvManager.setPagingAdapter(adapter)
        mViewBind.swipeManager.setOnRefreshListener {
            adapter.refresh()
        }
        // Both collectors suspend indefinitely, so each needs its own child coroutine; run one
        // after the other, the second would never start.
        lifecycleScope.launch {
            launch {
                mViewModel.getManagerData().collectLatest { adapter.submitData(it) }
            }
            launch {
                adapter.loadStateFlow.collectLatest {
                    // Only the refresh state is checked, so loading further pages while scrolling
                    // never shows the spinner.
                    mViewBind.swipeManager.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }
    }
}
