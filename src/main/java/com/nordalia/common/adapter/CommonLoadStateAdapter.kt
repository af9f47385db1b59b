/*
 * Footer adapter for a Paging list that shows a spinner while the next page loads, a retry button
 * on error, and a no-more-data label once pagination has reached its end. The retry lambda passed
 * in is handed to each view holder at creation and wired to its button once, so binding only
 * toggles visibility.
 */
package com.nordalia.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.databinding.ItemLoadStateBinding

class CommonLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<CommonLoadStateAdapter.CommonLoadStateViewHolder>() {

    class CommonLoadStateViewHolder(
        private val binding: ItemLoadStateBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retryButton.setOnClickListener { retry.invoke() }
        }

        /**
         * Visibility is reset on every bind because holders are reused. For example, Error shows
         * only the retry button, and NotLoading with endOfPaginationReached false shows nothing.
         */
        fun bind(loadState: LoadState) {
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = loadState is LoadState.Error
            binding.textViewNoMoreData.isVisible = false
            if (loadState is LoadState.NotLoading) {
                val notLoading = loadState as LoadState.NotLoading
                if (notLoading.endOfPaginationReached) {
                    // 没有更多数据了
                    binding.textViewNoMoreData.isVisible = true
                    binding.progressBar.isVisible = false
                    binding.retryButton.isVisible = false
                }
            }
        }
        companion object {
            fun create(parent: ViewGroup, retry: () -> Unit): CommonLoadStateViewHolder {
                val binding = ItemLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CommonLoadStateViewHolder(binding, retry)
            }
        }
    }

    override fun onBindViewHolder(holder: CommonLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Every new holder gets the adapter's retry lambda, whatever the load state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CommonLoadStateViewHolder {
        return CommonLoadStateViewHolder.create(parent, retry)
    }
}
