/*
 * Shows a paged list of hot music and lets the user toggle tracks into or out of
 * MusicPlayManager.musicPlays, the shared play list. onCreate builds the adapter with a
 * toggle-on-click handler and pre-marks tracks already in that list. It wraps the adapter in a
 * QuickAdapterHelper whose trailing loader requests later pages from the view model. The view
 * model's list and load-status flows are collected while the screen is started.
 */
package com.nordalia.capsule.music

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityAddHotMusicBinding
import com.nordalia.entity.MusicEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 用户添加热门音乐的界面
 */
@AndroidEntryPoint
class AddHotMusicActivity : Hilt_AddHotMusicActivity<ActivityAddHotMusicBinding>() {

    private val viewModel: AddHotMusicVM by viewModels()
    override fun showToolBar(): Boolean = true
    override fun title(): String = getString(R.string.hot_music)
    override fun getViewBind() = ActivityAddHotMusicBinding.inflate(layoutInflater)

    lateinit var adapter: MusicLocalOrHotAdapter
    lateinit var helper: QuickAdapterHelper

    private fun loadData() {
        // Resetting to page 1 is what makes a pull-to-refresh restart paging; onLoad counts up
        // from this value.
        mPage = 1
        viewModel.sysMusicList(mPage)
    }

    var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = MusicLocalOrHotAdapter(true) { position, item: MusicEntity ->
            item.select = !item.select

            // selectArray is keyed by item id, so the mark follows the track rather than its row
            // position.
            adapter.selectArray.put(item.id, item.select)
            adapter.notifyItemChanged(position)
            if (item.select) {
                MusicPlayManager.musicPlays.add(item)
            } else {
                // Removal matches by id, so every entry with this id is dropped, whichever object
                // was added.
                MusicPlayManager.musicPlays.removeIf { it.id == item.id }
            }
        }
        // Tracks already in the shared list start out marked as selected.
        MusicPlayManager.musicPlays.forEach {
            adapter.selectArray.put(it.id, true)
        }

        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {

                    // Pre-increment asks for the next page; onFailRetry reuses mPage unchanged.
                    // For example, after page 1, onLoad asks for page 2, and a retry after a
                    // failure asks for page 2 again.
                    viewModel.sysMusicList(++mPage)
                }

                override fun isAllowLoading(): Boolean {
                    // Trailing loads wait while a refresh runs, so a page-1 reload and a next-page
                    // request don't overlap.
                    return !mViewBind.swipeLayout.isRefreshing
                }

                override fun onFailRetry() {
                    viewModel.sysMusicList(mPage)
                }
            })
            .build()

        mViewBind.rvList.adapter = helper.adapter

        //空白页配置
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.layout_empty)


        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the screen returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.hotMusicList.collect {
                        adapter.submitList(it)
                    }
                }
                launch {
                    viewModel.loadStatusFlow.collect {
                        mViewBind.swipeLayout.isRefreshing = false
                        // Every status ends the refresh spinner, and noMore decides whether the
                        // trailing loader may ask for more.
                        helper.trailingLoadState = LoadState.NotLoading(it.noMore)
                    }
                }
            }
        }

        mViewBind.swipeLayout.setOnRefreshListener {
            loadData()
        }

        loadData()

    }

}
