/*
 * Shows a paged, two-column grid of rooms for one tab of a "mine" home page, picked by an integer
 * type passed in the arguments. The fragment asks its view model for a page, and results from both
 * view model flows go to setData, which replaces the list on page 1 and appends on later pages.
 * The adapter helper's load callback moves to the next page, and refreshList goes back to page 1.
 * Data that arrives before initView is dropped, because the adapter is still null.
 */
package com.nordalia.home.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentMainHomeMineItemBinding
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.ext.doHelper
import com.nordalia.common.ui.home.fragment.MainHomeMineFragment
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.home.adapter.PopularHomeAdapter
import com.nordalia.home.vm.MineColFoVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainHomeMineItemFragment : Hilt_MainHomeMineItemFragment<FragmentMainHomeMineItemBinding>() {

    private var mAdapter: PopularHomeAdapter? = null
    private var mAdapterHelper: QuickAdapterHelper? = null
    override val mViewModel:MineColFoVM by viewModels()

    companion object {
        // initView reads the type back under the same "TYPE" key, with 1 as the default.
        fun newInstance(type: Int): MainHomeMineItemFragment {
            val args = Bundle()
            val fragment = MainHomeMineItemFragment()
            args.putInt("TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }
    private var mType : Int= 1
    private var mPageIndex = 1

    fun setData(simpleRoomList: List<SimpleRoomEntity>?) {
        // Page 1 replaces the list, so a refresh drops earlier pages; on later pages a null result
        // adds nothing.
        if (mPageIndex == 1) {
            mAdapter?.submitList(simpleRoomList)
        } else {
            mAdapter?.addAll(simpleRoomList ?: emptyList())
        }

        // A page that is null, empty or shorter than 20 items ends paging: 12 items stops further
        // loads, while 20 items allows another.
        mAdapterHelper?.trailingLoadState = LoadState.NotLoading(
            simpleRoomList == null || simpleRoomList.isEmpty() || simpleRoomList.size < 20
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mType = arguments?.getInt("TYPE", 1) ?: 1
        mAdapter = PopularHomeAdapter()
        // A click within 1000 ms of the previous one is ignored, and an item without a uid opens
        // nothing.
        mAdapter?.setOnDebouncedItemClick(1000) { _, _, position ->
            val data = mAdapter?.getItem(position)
            data?.let {
                data.uid?.let { uid ->
                    CapsuleJumper.buildCapsule(uid).navigation()
                }
            }
        }
        context?.let { mAdapter?.setStateViewLayout(it, R.layout.layout_empty) }
        mAdapterHelper = mAdapter?.let {
            // Retry asks for the current page again, while onLoad increments first, so after page
            // 1 it requests page 2. The cast means the parent must be a MainHomeMineFragment.
            it.doHelper(
                onFailRetry = {
                    mViewModel.getColFoRoom(mPageIndex, mType)
                },
                onLoad = { mViewModel.getColFoRoom(++mPageIndex, mType) },
                isAllowLoading = { !(parentFragment as MainHomeMineFragment).isRefreshing() },
            )
        }
        mViewBind.dataList.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        // The list uses the helper's adapter, which adds the trailing load view, rather than
        // mAdapter itself.
        mViewBind.dataList.adapter = mAdapterHelper?.adapter
        //万人聚焦
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.collectFlow.collect {
                it.handleState(
                    onEmpty = {},
                    onSuccess = { data, _ ->
                        setData(data)
                    }) {}
            }
        }

        //我的足迹
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.footprintsFlow.collect {
                it.handleState(
                    onEmpty = {},
                    onSuccess = { data, _ ->
                        setData(data)
                    }) {}
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshList()
    }

     fun refreshList(){
         if (!isAdded) return
         // Resetting to 1 makes the next setData replace the list instead of appending to it.
         mPageIndex = 1
         mViewModel.getColFoRoom(mPageIndex, mType)
    }

    override fun getViewBind(): FragmentMainHomeMineItemBinding {
        return FragmentMainHomeMineItemBinding.inflate(layoutInflater)
    }

}
