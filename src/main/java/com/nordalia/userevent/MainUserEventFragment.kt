/*
 * Shows a user-event screen with a banner carousel, a dot indicator and a paged recommendation
 * list. initView sets up the adapters, seeds the carousel with one placeholder banner, requests
 * the first recommendation page, and collects two view-model flows while the view is started. The
 * shared pageNum field decides whether a recommendation result replaces the list or is appended to
 * it. A refresh resets pageNum to 1, and a trailing load increments it. A banner result swaps in
 * real data or restores the placeholder, then turns on infinite scrolling and creates the
 * auto-scroll helper once.
 */
package com.nordalia.userevent

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.databinding.FragmentMainUserEventBinding
import com.nordalia.common.R
import com.nordalia.common.ext.singleClick
import com.nordalia.userevent.carousel.CarouselAutoScrollHelper
import com.nordalia.userevent.carousel.CarouselLayoutManager
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainUserEventFragment : Hilt_MainUserEventFragment<FragmentMainUserEventBinding>() {

    override val mViewModel: UserEventVM by viewModels()

    /**
     * Kept as a field so the carousel selection listener can move the highlighted dot. It stays
     * null until initView runs.
     */
    private var indicatorAdapter : UserEventIndicatorAdapter ?= null

    /**
     * Nullable so the banner collector can tell whether a helper already exists for the current
     * view.
     */
    private var scrollHelper: CarouselAutoScrollHelper?= null

    private fun initRequestData() {
        // Sends whatever pageNum holds, so callers must adjust pageNum before calling. The refresh
        // listener resets it to 1, and onLoad increments it.
        mViewModel.getUserEventRecommend(pageNum)
    }

    companion object {
        fun newInstance(): MainUserEventFragment {
            return MainUserEventFragment()
        }
    }

    /**
     * Read again when each result arrives. A value of 1 makes the result replace the list rather
     * than extend it.
     */
    private var pageNum = 1

    fun setItemSelectListener() {
        // Forwards the carousel's selected position to the indicator. For example, settling on
        // banner 2 highlights dot 2.
        mViewBind.rvBanner.setItemSelectListener(object :CarouselLayoutManager.OnSelected {
            override fun onItemSelected(currentPosition: Int) {
                indicatorAdapter?.updateChoose(currentPosition)
            }
        })
    }

    private fun setListener() {
        // The record and subscription icons open the same activity, passing 1 and 0 respectively.
        mViewBind.ivUserRecord.singleClick {
            UserEventRecordActivity.start(requireContext(),1)
        }
        mViewBind.ivUserSubscription.singleClick {
            UserEventRecordActivity.start(requireContext(),0)
        }
        mViewBind.ivUserUpload.singleClick {
            UserEventUploadActivity.start(requireContext(),null)
        }
        mViewBind.swipeEvent.setOnRefreshListener {
           // Reset before requesting, so the result is submitted as a fresh list instead of
           // appended.
           pageNum = 1
            initRequestData()
        }
    }

    override fun getViewBind(): FragmentMainUserEventBinding {
        return FragmentMainUserEventBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared on each new view, so the banner collector builds a helper bound to the new view
        // lifecycle.
        scrollHelper = null
        val bannerAdapter = UserEventBannerAdapter()
        bannerAdapter.setOnItemClickListener { _, _, position ->
            val item = bannerAdapter.getItem(position)?: return@setOnItemClickListener
            // -10001 marks the placeholder banner shown while there is no data
            if (item.id!=null && item.id==-10001) {
                return@setOnItemClickListener
            }
            UserEventDetailActivity.start(requireContext(),item.id.toString())
        }
        mViewBind.rvBanner.setAdapter(bannerAdapter)
        mViewBind.rvBanner.setInfinite(false)//初始化不能滚动
        mViewBind.rvBanner.setIntervalRatio(0.6f)

        mViewBind.rvIndicator.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        indicatorAdapter = UserEventIndicatorAdapter()
        mViewBind.rvIndicator.setAdapter(indicatorAdapter)
        // The placeholder id matches the click guard above and the empty-result check below. The
        // indicator gets a single entry, so one dot is shown.
        val initData = listOf(UserEventBannerEntity(coverUrl="",id = -10001))
        bannerAdapter.submitList(initData)
        indicatorAdapter?.submitList(listOf(UserEventBannerEntity(coverUrl="",id = null)))

        mViewBind.rvEventList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        val adapter = UserEventRecommendAdapter()
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)?: return@setOnItemClickListener
            UserEventDetailActivity.start(requireContext(),item.id.toString())
        }
        val helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :  TrailingLoadStateAdapter.OnTrailingListener{
            // Blocks load-more while a refresh runs, so a page increment cannot interleave with a
            // page-1 reload.
            override fun isAllowLoading(): Boolean =
                !mViewBind.swipeEvent.isRefreshing
            override fun onFailRetry() {
                // Retries the same page, because pageNum is not changed here.
                initRequestData()
            }

            override fun onLoad() {
                // Incremented before the request, so the result is appended.
                pageNum++
                initRequestData()
            }
        }).build()
        mViewBind.rvEventList.adapter= helper.adapter
        setListener()
        initRequestData()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops.
            // An update arriving in between is received only when the view starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.userEventBannerFlow.collect {
                    it.handleState(
                        {},
                        onSuccess = { data, _ ->
                            if (data.isNotEmpty()) {
                                bannerAdapter.submitList(data)
                                indicatorAdapter?.submitList(data)
                            }else{
                                // On an empty result, resets to the placeholder only if it is not
                                // already showing. For example, three real banners give a size
                                // above 1 and are replaced, while a lone placeholder is left
                                // untouched.
                                if (bannerAdapter.items.size>1||bannerAdapter.items[0].id!=-10001) {
                                    bannerAdapter.submitList(listOf(UserEventBannerEntity(coverUrl="",id = -10001)))
                                    indicatorAdapter?.submitList(listOf(UserEventBannerEntity(coverUrl="",id = null)))
                                }
                            }
                            mViewBind.rvBanner.setInfinite(true)
                            setItemSelectListener()
                            if (scrollHelper == null) {
                                // Created once per fragment view and tied to the view
                                // lifecycle, so repeated banner successes do not stack helpers.
                                scrollHelper = CarouselAutoScrollHelper(mViewBind.rvBanner,viewLifecycleOwner.lifecycle)
                            }
                        }
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // onCompleted ends the swipe-refresh spinner once the request finishes.
                mViewModel.userEventRecommendFlow.collect {
                    it.handleState(
                        {},
                        onSuccess = { data, _ ->
                         if (pageNum==1) {
                             // Page 1 replaces the list, which covers both the first load and a
                             // refresh.
                             adapter.submitList(data)
                         }else{
                             // After adding, a page with fewer than 20 items marks the end. For
                             // example, 12 items set the end state, while 20 items allow another
                             // load.
                             adapter.addAll(data)
                         }
                            helper.trailingLoadState = LoadState.NotLoading(data.size<20)
                        },
                        onCompleted = {
                            mViewBind.swipeEvent.isRefreshing = false
                        }
                    )
                }
            }
        }
    }


}
