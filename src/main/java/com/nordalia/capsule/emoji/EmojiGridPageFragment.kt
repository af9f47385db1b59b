/*
 * Shows one category of emojis in a four-column grid, as one page inside an emoji dialog. The
 * category number travels from newInstance through the fragment arguments into onCreate.
 * onViewCreated builds the adapter first and only then starts loading, because the list collectors
 * submit into that adapter. The view model is scoped to the activity and shared by every page, so
 * each page collects only the flow for its own category and asks for that category's fetch.
 */
package com.nordalia.capsule.emoji

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.tencent.qcloud.yogo.entity.EmojiEntity
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.nordalia.capsule.databinding.FragmentEmojiGridBinding
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.LogTools
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmojiGridPageFragment  : Hilt_EmojiGridPageFragment<FragmentEmojiGridBinding>() {
    companion object {
        /**
         * Bundle key for the category number; newInstance writes it and onCreate reads it back.
         */
        private const val ARG_CATEGORY_ID = "category_id"

        /**
         * Putting the number in arguments rather than a field lets it be restored when the system
         * recreates the fragment.
         */
        fun newInstance(categoryId: Int): EmojiGridPageFragment {
            return EmojiGridPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_ID, categoryId)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so every page and the activity see the same view model
     * instance.
     */
    val viewModel: EmojiVm by activityViewModels()

    /**
     * Stays 0 when no argument was set, so such a page behaves as the normal category.
     */
    private var categoryId: Int = 0

    /**
     * Assigned in setupRecyclerView; the collectors in loadEmojis touch it, so it must be assigned
     * before they run.
     */
    lateinit var  emojiAdapter: EmojiAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId = it.getInt(ARG_CATEGORY_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here, since loadEmojis depends on emojiAdapter already existing.
        setupRecyclerView()
        loadEmojis()
    }

    override fun getViewBind(): FragmentEmojiGridBinding = FragmentEmojiGridBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun loadEmojis() {
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": loadEmojis=loadEmojis categoryId="+categoryId))
        }
        // Collection starts before the fetch below is requested. A category other than 0, 1 or 2
        // starts no collector and fetches nothing.
        lifecycleScope.launch {
            if(categoryId == 0){
                launch {
                    viewModel.normalEmojiList.collect { uiState ->
                        when (uiState) {
                            is UIState.Success<*> -> {
                                val list = uiState.data as List<EmojiEntity>
                                mViewBind.tvEmpty.hide()
                                emojiAdapter.submitList(EmojiManager.normalEmojiList)
                            }

                            is UIState.Error -> {
                                mViewBind.tvEmpty.show()
                            }

                            else -> Unit
                        }
                    }
                }
            }

            if(categoryId == 1){
                launch {
                    viewModel.vipEmojiList.collect { uiState ->
                        when (uiState) {
                            is UIState.Success<*> -> {
                                val list = uiState.data as List<EmojiEntity>
                                mViewBind.tvEmpty.hide()
                                emojiAdapter.submitList(list)
                            }

                            is UIState.Error -> {
                                mViewBind.tvEmpty.show()
                            }

                            else -> Unit
                        }
                    }
                }
            }

            if(categoryId == 2){
                launch {
                    viewModel.svipEmojiList.collect { uiState ->
                        when (uiState) {
                            is UIState.Success<*> -> {
                                val list = uiState.data as List<EmojiEntity>
                                mViewBind.tvEmpty.hide()
                                emojiAdapter.submitList(list)
                            }

                            is UIState.Error -> {
                                mViewBind.tvEmpty.show()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }

        // Asks the shared view model to load only this page's category.
        when (categoryId) {
            0 -> {
                viewModel.fetchNormalEmojiList()
            }

            1 -> {
                viewModel.fetchVipEmojiList()
            }

            2 -> {
                viewModel.fetchSVipEmojiList()
            }
        }
    }

    private fun setupRecyclerView() {
        emojiAdapter = EmojiAdapter()
        mViewBind.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4) // 4 emojis per row
            adapter = emojiAdapter
        }

        emojiAdapter.setOnEmojiClickListener { emoji ->
            // Handle emoji selection by notifying the parent dialog fragment
            (parentFragment as? EmojiDialogFragment)?.notifyEmojiSelected(
                categoryId,
                emoji
            )
        }
    }

}
