/*
 * Shows a paged, refreshable list of YouTube videos in one of three modes picked by an integer
 * argument: modes 0 and 1 page by a continuation token through the hot and MV flows, and mode 2
 * pages by number through the history flow and lets items be deleted. Pull-to-refresh resets both
 * cursors, and the trailing load adapter advances pageNum; both then call lazyLoadData, which asks
 * the view model to fetch. Results arrive through collected flows: when pageNum is 1 the list is
 * replaced, otherwise the new page is appended. The view model is scoped to the host activity, so
 * every instance of this fragment there shares it.
 */
package com.nordalia.capsule.ytbvideo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentYtbVideoListBinding
import com.nordalia.common.base.fragment.BaseVBFragment
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class YoutubeVideoListFragment : Hilt_YoutubeVideoListFragment<FragmentYtbVideoListBinding>() {
    companion object {

        /**
         * The mode is stored under "KEY_TYPE" so initView can read it back after the fragment is
         * recreated.
         */
        fun newInstance(mType: Int): YoutubeVideoListFragment {
            return YoutubeVideoListFragment().apply {
                arguments = bundleOf("KEY_TYPE" to mType)
            }
        }
    }

    override fun getViewBind(): FragmentYtbVideoListBinding = FragmentYtbVideoListBinding.inflate(layoutInflater)

    private var mType: Int = 0

    override fun initView(bundle: Bundle?) {
        // With no arguments the mode falls back to 0, the hot list.
        mType = arguments?.getInt("KEY_TYPE") ?: 0
        val adapter = YtbVideoAdapter(mType)
        mViewBind.rvVideo.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty_black)
        adapter.stateView?.findViewById<View>(R.id.layout_empty_container)?.background = null
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i) ?: return@setOnItemClickListener
            mViewModel.openOrChangeYtbVideo(item)
        }
        // Only history mode gets a delete button handler; the row is removed later, when
        // delHistoryYtbVideoFlow reports success.
        if (mType == 2) {
            adapter.addOnItemChildClickListener(R.id.iv_del) { _, _, i ->
                val item = adapter.getItem(i) ?: return@addOnItemChildClickListener
                mViewModel.delHistoryYtbVideo(item.videoId!!)
            }
        }

        // Resetting both cursors makes the next success take the pageNum == 1 branch, which
        // replaces the list instead of appending to it.
        mViewBind.rootLayout.setOnRefreshListener {
            pageNum = 1
            pageNextToken = null
            lazyLoadData()
        }
        val helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Token modes also bump pageNum, only so their result is appended; the page they
                // fetch is chosen by the token saved from the previous success.
                pageNum++
                lazyLoadData()
            }

            // No trailing load starts while pull-to-refresh is running.
            override fun isAllowLoading(): Boolean = !mViewBind.rootLayout.isRefreshing
            override fun onFailRetry() {
                // pageNum is left unchanged, so the failed page is requested again.
                lazyLoadData()
            }
        }).build()
        mViewBind.rvVideo.adapter = helper.adapter

        when (mType) {
            0 -> {
                // The trailing state is marked finished when nextPageToken is null; for example, a
                // second page with no token is appended and no further loads are offered.
                mViewModel.videosYtbHotFlow.collectIn {
                    it.handleState(
                        onLoading = { },
                        onSuccess = { data, _ ->
                            pageNextToken = data.nextPageToken
                            if (pageNum == 1) {
                                // The first page replaces whatever was shown, which clears stale
                                // rows after a refresh.
                                adapter.submitList(data.videos)
                            } else
                                adapter.addAll(data.videos ?: emptyList())
                            helper.trailingLoadState =
                                LoadState.NotLoading(
                                    pageNextToken == null
                                )
                        },
                        onError = { _, message ->
                            ToastUtils.show(message)
                            helper.trailingLoadState = LoadState.Error(Throwable(message))
                        },
                        onCompleted = { mViewBind.rootLayout.setRefreshing(false) })
                }
            }

            1 -> {
                // This mirrors the hot branch, reading from the MV flow instead.
                mViewModel.videosYtbMVFlow.collectIn {
                    it.handleState(
                        onLoading = { },
                        onSuccess = { data, _ ->
                            pageNextToken = data.nextPageToken
                            if (pageNum == 1) {
                                adapter.submitList(data.videos)
                            } else
                                adapter.addAll(data.videos ?: emptyList())
                            helper.trailingLoadState =
                                LoadState.NotLoading(
                                    pageNextToken == null
                                )
                        },
                        onError = { _, message ->
                            ToastUtils.show(message)
                            helper.trailingLoadState = LoadState.Error(Throwable(message))
                        },
                        onCompleted = { mViewBind.rootLayout.setRefreshing(false) })
                }
            }

            2 -> {
                mViewModel.historyYtbVideoFlow.collectIn {
                    it.handleState(
                        onLoading = { },
                        onSuccess = { data, _ ->
                            if (pageNum == 1)
                                adapter.submitList(data)
                            else {
                                // Later history pages are appended, and a page with fewer than 20
                                // items ends the trailing load.
                                adapter.addAll(data)
                            }
                            // A page shorter than 20 items is the last one
                            helper.trailingLoadState = LoadState.NotLoading(data.size < 20)
                        },
                        onError = { _, message ->
                            ToastUtils.show(message)
                            helper.trailingLoadState = LoadState.Error(Throwable(message))
                        },
                        onCompleted = { mViewBind.rootLayout.setRefreshing(false) })
                }
                // The first row whose videoId matches the deleted id is removed; if no row
                // matches, nothing changes.
                mViewModel.delHistoryYtbVideoFlow.collectIn {
                    it.handleState(
                        onSuccess = { vid, _ ->
                            val index = adapter.items
                                .indexOfFirst { it.videoId == vid }
                            if (index >= 0) adapter.removeAt(index)
                        })
                }
            }
        }

    }

    /**
     * A null token asks the token modes for their first page.
     */
    private var pageNextToken: String? = null
    private var pageNum: Int = 1
    /**
     * Modes 0 and 1 pass the token, and any other mode passes pageNum to the history fetch.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        when (mType) {
            0 -> mViewModel.fetchHotVideos(pageNextToken)
            1 -> mViewModel.fetchMVVideos(pageNextToken)
            else -> mViewModel.historyYtbVideo(pageNum)
        }
    }

    /**
     * activityViewModels ties the view model to the host activity, so its flows outlive this
     * fragment's view.
     */
    override val mViewModel: YtbVideoVM by activityViewModels()


}
