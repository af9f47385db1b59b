/*
 * Shows the blacklist as a paged, vertical list and lets the user remove an entry or pull to
 * refresh it. Paging data flows from the view model into the adapter, and the adapter's load state
 * drives the refresh spinner; the remaining overrides give the screen its title, toolbar and
 * binding.
 */
package com.nordalia.capsule.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityBlackBinding
import com.nordalia.capsule.setting.vm.BlackManagerVM
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CapsuleBlackActivity : Hilt_CapsuleBlackActivity<ActivityBlackBinding>() {

    override val mViewModel: BlackManagerVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the row's account is passed on, so removal is keyed by account.
        val adapter = CapBlackAdapter { data ->
            //删除
            mViewModel.removeBlack(data.account)
        }
        mViewBind.rvBlack.apply {
            setLayoutManager(LinearLayoutManager(this@CapsuleBlackActivity, LinearLayoutManager.VERTICAL, false))
            setPagingAdapter(adapter)
        }

        mViewBind.swipeLayout.setOnRefreshListener {
            // The spinner is not cleared here; the load-state collector below turns it off when
            // the reload ends.
            adapter.refresh()
        }

        lifecycleScope.launch {
            launch {
                // collectLatest drops an unfinished submitData when a newer PagingData arrives, so
                // only the latest stream feeds the adapter.
                mViewModel.getBlackData().collectLatest { data ->
                    adapter.submitData(data)
                }
            }

            launch {
                adapter.loadStateFlow.collectLatest {
                    // Only the refresh load shows the spinner; appends don't, and an error also
                    // stops it.
                    mViewBind.swipeLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun title(): String {
        return getString(R.string.room_blacklist)
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun getViewBind(): ActivityBlackBinding {
        return ActivityBlackBinding.inflate(layoutInflater)
    }

}
