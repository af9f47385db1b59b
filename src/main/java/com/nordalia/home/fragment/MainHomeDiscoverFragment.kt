/*
 * Runs a discover screen with a country grid, a row of room labels and a paged two-column room
 * list, fed by two view-model flows. Picking a label resets paging and changes which request
 * loadData makes. Each collector writes rooms only when the selected label matches its source. The
 * fields mPageIndex and selectTagId are shared by the label clicks, the swipe refresh, the
 * load-more callback and both collectors. lazyLoadData sets up the adapters and starts the
 * collectors before it makes the first request.
 */
package com.nordalia.home.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentMainHomeDiscoverBinding
import com.nordalia.common.entity.home.DiscoverLabelEntity
import com.nordalia.common.ext.doHelper
import com.nordalia.common.ext.getDp
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.widght.GridItemDecoration
import com.nordalia.home.adapter.DiscoverCountriesAdapter
import com.nordalia.home.adapter.DiscoverLabelAdapter
import com.nordalia.home.adapter.PopularHomeAdapter
import com.nordalia.home.countryRoom.CountryRoomActivity
import com.nordalia.home.vm.MainDiscoverVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainHomeDiscoverFragment : Hilt_MainHomeDiscoverFragment<FragmentMainHomeDiscoverBinding>() {
    override val mViewModel: MainDiscoverVM by viewModels()
    private val mCountryAdapter = DiscoverCountriesAdapter()
    private val mLabelAdapter = DiscoverLabelAdapter()
    private val mRoomAdapter = PopularHomeAdapter()
    private var mAdapterHelper: QuickAdapterHelper? = null
    /**
     * Page 1 means results replace the room list; any higher page appends to it.
     */
    private var mPageIndex = 1
    /**
     * 0 is the id of the "All" label that is put at the head of the label list; any other value
     * sends loading to the per-label request.
     */
    private var selectTagId = 0

    private fun initRecyclerView() {
        mViewBind.rvCountries.adapter = mCountryAdapter
        mViewBind.rvCountries.addItemDecoration(GridItemDecoration(21.getDp(), 11.getDp()))
        // Tapping a country opens the country room screen, passing its locale and English name as
        // extras.
        mCountryAdapter.setOnItemClickListener { _, _, position ->
            val entity = mCountryAdapter.getItem(position) ?: return@setOnItemClickListener
            val intent = Intent(requireContext(), CountryRoomActivity::class.java)
            intent.putExtra("key_country_code", entity.locale)
            intent.putExtra("key_country_name", entity.en)
            startActivity(intent)
        }
        mViewBind.discoverLabelList.adapter = mLabelAdapter
        mLabelAdapter.setOnDebouncedItemClick { _, _, position ->
            mLabelAdapter.choosePos(position)
            // The position counts the prepended "All" item, so tapping position 0 sets the id back
            // to 0 and switches to the discover request.
            selectTagId = mLabelAdapter.items[position].id
            mPageIndex = 1
            loadData()
        }
        mRoomAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        mRoomAdapter.isStateViewEnable = true
        // Load-more first moves to the next page and then requests it. It is refused while the
        // swipe refresh spinner is showing, so a refresh and a next-page load do not run together.
        mAdapterHelper = mRoomAdapter.doHelper({}, onLoad = {
            mPageIndex++
            loadData()
        }, isAllowLoading ={
            !mViewBind.swipeRefreshLayout.isRefreshing
        })
        mViewBind.rvRooms.layoutManager = QuickGridLayoutManager(requireContext(),2)
        mViewBind.rvRooms.adapter = mAdapterHelper?.adapter
        mRoomAdapter.setOnDebouncedItemClick(1000L) { _, _, position ->
            val entity = mRoomAdapter.getItem(position)?:return@setOnDebouncedItemClick
            CapsuleJumper.buildCapsule(entity.uid).navigation()
        }
    }

    private fun initRequestData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
            // starts again with a new view.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                mViewModel.discoverFlow.collect { state->
                    state.handleState(onSuccess = { it, _ ->
                        if (it.countryList != null && it.countryList.isNotEmpty()){
                            mCountryAdapter.submitList(it.countryList)
                        }
                        if (it.roomTagList  != null && it.roomTagList.isNotEmpty()){
                            // The synthetic "All" entry gets id 0 and is rebuilt and prepended
                            // each time tags arrive.
                            val first = DiscoverLabelEntity(
                                null, null,
                                0, getString(R.string.all_str), type = 0
                            )
                            val mutableList = it.roomTagList.toMutableList()
                            mutableList.add(0,first)
                            mLabelAdapter.submitList(mutableList)
                        }
                        if (selectTagId == 0){
                            if (mPageIndex == 1){
                                mRoomAdapter.submitList(it.hotRooms)
                            }else{
                                mRoomAdapter.addAll(it.hotRooms?: emptyList())
                            }
                            // Paging ends when the page is null, empty or shorter than 20. For
                            // example, 13 rooms on page 2 marks the end of the list.
                            mAdapterHelper?.trailingLoadState = LoadState.NotLoading(it.hotRooms == null || it.hotRooms.isEmpty()
                                    || it.hotRooms.size < 20)
                        }
                    }, onLoading = {
                    }, onCompleted = {
                        mViewBind.swipeRefreshLayout.setRefreshing(false)
                    })
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                mViewModel.discoverRoomByLabelFlow.collect { state->
                    state.handleState(onSuccess = { it, _ ->
                        if (selectTagId.toString() == it.labelId){
                            if (mPageIndex == 1){
                                mRoomAdapter.submitList(it.list)
                            }else{
                                mRoomAdapter.addAll(it.list)
                            }
                            mAdapterHelper?.trailingLoadState = LoadState.NotLoading(it.list.size < 20)
                        }
                    }, onLoading = {
                    }, onError = { _, errorMsg ->
                        mAdapterHelper?.trailingLoadState = LoadState.Error(Throwable(errorMsg))
                    }, onCompleted = {
                        if (mPageIndex == 1){
                            mViewBind.swipeRefreshLayout.setRefreshing(false)
                        }
                    })
                }
            }
        }
    }

    private fun loadData(){
        // The page number is read from shared state, so callers must set mPageIndex before they
        // call this.
        if (selectTagId == 0){
            mViewModel.getDiscoverData(mPageIndex)
        }else{
            mViewModel.getDiscoverRoomByLabel(selectTagId.toString(),mPageIndex)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.swipeRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            loadData()
        }
        mViewBind.tvMore.setOnClickListener {

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initRecyclerView()
        // The spinner is shown before the first request and is cleared in the collectors'
        // onCompleted.
        mViewBind.swipeRefreshLayout.setRefreshing(true)
        initRequestData()
        loadData()
    }

    override fun getViewBind(): FragmentMainHomeDiscoverBinding {
        return FragmentMainHomeDiscoverBinding.inflate(layoutInflater)
    }
}
