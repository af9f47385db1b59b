/*
 * Fragment that shows backgrounds in a two-column grid and lets the user buy or apply one.
 * initView wires the adapter, pull-to-refresh and item clicks to CapsuleBgVM, then collects three
 * view-model flows on the view lifecycle. List state fills the grid, a bought id marks that item
 * as bought, and a saved id is stored in adapter.id with every row redrawn. onResume reloads the
 * list each time the fragment comes back.
 */
package com.nordalia.capsule.setting.background

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentBgOnlineBinding
import com.nordalia.capsule.room.CapsuleDataService
import toast.ToastUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 *
 * 胶囊设置系统背景
 */
@AndroidEntryPoint
class CapsuleBgOnlineFragment : Hilt_CapsuleBgOnlineFragment<FragmentBgOnlineBinding>() {

    /**
     * Scoped to this fragment; the factory comes from the Hilt base class's
     * getDefaultViewModelProviderFactory.
     */
    override val mViewModel: CapsuleBgVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.rvBg.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        val adapter = CapsuleBgAdapter()
        mViewBind.rvBg.adapter = adapter
        // The empty view stays off until the first state arrives, so an empty grid does not show
        // before loading.
        adapter.isStateViewEnable = false
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty_black)
        mViewBind.swipeRefresh.setOnRefreshListener {
            mViewModel.getBgList(1)
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (CapsuleDataService.cpOrNobleMicTheme()) {
                ToastUtils.show(getString(R.string.the_current_room_mic_theme_does_not_support_changing_the_mic_position))
                return@setOnItemClickListener
            }
            adapter.items[position].let {
                // A priced background not bought yet is bought first; a free or bought one is saved.
                if (it.gold > 0 && it.isPurse != 1) mViewModel.purseBg(it.id) else mViewModel.saveBg(it.id)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.bgState.collect {
                    adapter.isStateViewEnable = true
                    // onLoading does nothing; both error and success stop the refresh spinner.
                    it.handleState(onLoading = {}, onError = { _, errMsg ->
                        mViewBind.swipeRefresh.isRefreshing = false
                        ToastUtils.showError(errMsg)
                    }, onSuccess = { data, _ ->
                        mViewBind.swipeRefresh.isRefreshing = false
                        adapter.submitList(data)
                    })
                }
            }
            launch {
                // filterNotNull drops null emissions, and an id not in the current list is
                // ignored.
                mViewModel.purseBg.filterNotNull().collect { bgId ->
                    val index = adapter.items.indexOfFirst { it.id == bgId }
                    if (index >= 0) {
                        adapter.items[index].isPurse = 1
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            launch {
                mViewModel.saveBg.filterNotNull().collect {
                    ToastUtils.showSuccess(R.string.save_success)
                    adapter.id = it
                    // The whole list is redrawn because the previously selected row changes as
                    // well.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // type 1: the backgrounds of the whole platform
        mViewModel.getBgList(1)
    }

    override fun getViewBind(): FragmentBgOnlineBinding {
        return FragmentBgOnlineBinding.inflate(layoutInflater)
    }
}
