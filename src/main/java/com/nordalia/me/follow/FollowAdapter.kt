/*
 * Displays a paged list of FollowEntity rows in a RecyclerView, with Paging diffing items by uid.
 * Each bound row shows an avatar, name, ID, two levels and gender. Its unlike button passes that
 * row's entity to the caller's callback, and tapping the row opens a page through RoutePage using
 * the uid as a string.
 */
package com.nordalia.me.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterFollowBinding
import com.nordalia.me.entity.FollowEntity

class FollowAdapter(private val onUnLickClick: (FollowEntity) -> Unit) :
    PagingDataAdapter<FollowEntity, FollowAdapter.FollowVH>(FOLLOW_COMPARATOR) {

    companion object {
        private val FOLLOW_COMPARATOR = object : DiffUtil.ItemCallback<FollowEntity>() {
            // Rows with the same uid count as one item, so a changed nickname rebinds the existing
            // row instead of replacing it.
            override fun areItemsTheSame(oldItem: FollowEntity, newItem: FollowEntity): Boolean =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(
                oldItem: FollowEntity,
                newItem: FollowEntity
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: FollowVH, position: Int) {
        // Paging returns null for placeholders that are not loaded yet, and such a holder keeps
        // its previous binding.
        val followEntity = getItem(position) ?: return
        holder.bind(followEntity)
        // Listeners are set again on every bind, so a recycled holder acts on the current entity
        // instead of the previous one.
        holder.binding.btnUnlike.setOnSingleClickListener { onUnLickClick(followEntity) }
        holder.itemView.singleClick {
            RoutePage.jumpToPage(holder.itemView.context, 6, followEntity.uid.toString())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowVH =
        FollowVH(parent = parent)

    /**
     * The view is inflated with attachToParent false because the RecyclerView adds it itself.
     */
    class FollowVH(
        parent: ViewGroup,
        val binding: AdapterFollowBinding = AdapterFollowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(it: FollowEntity) {
            binding.ivAvatar.loadImg(itemView.context, it.avatar)
            binding.tvName.text = it.nick.toString()
            binding.tvId.text = "ID：${it.showNo}"
            binding.tvMoneyLevel.setLevel(it.experLevel)
            binding.tvCharmLevel.setLevel(it.charmLevel)
            binding.sexAge.setSexAndAge(it.gender)
        }
    }
}
