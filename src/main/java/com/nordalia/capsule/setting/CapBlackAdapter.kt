/*
 * Shows a paged blacklist in a RecyclerView and hands each row's remove tap to the caller. Paging
 * supplies the items, and the comparator matches rows by uid and compares their contents with ==.
 * onBindViewHolder fills each row through BlackVH.bind and wires the remove button to the entity
 * bound there.
 */
package com.nordalia.capsule.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterBlackBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CapBlackEntity

class CapBlackAdapter(
    private val onRemoveClick: (CapBlackEntity) -> Unit
) : PagingDataAdapter<CapBlackEntity, CapBlackAdapter.BlackVH>(
    ARTICLE_COMPARATOR
) {
    companion object {
        /**
         * Rows with the same uid count as the same entry, so an entry whose other fields changed
         * is rebound in place instead of being replaced.
         */
        private val ARTICLE_COMPARATOR = object : DiffUtil.ItemCallback<CapBlackEntity>() {
            override fun areItemsTheSame(
                oldItem: CapBlackEntity,
                newItem: CapBlackEntity
            ): Boolean =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(
                oldItem: CapBlackEntity,
                newItem: CapBlackEntity
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BlackVH, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and such rows are left
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item)

        // The listener is set on every bind so that it captures the entity now at this position,
        // not one from a recycled row.
        holder.binding.btnRemove.setOnClickListener {
            onRemoveClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlackVH =
        BlackVH(parent)

    class BlackVH(
        parent: ViewGroup,
        val binding: AdapterBlackBinding =
            AdapterBlackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(it: CapBlackEntity) {
            binding.ivBlackAvatar.loadImg(itemView.context, it.avatar)
            binding.tvName.text = it.nick.toString()
            // Shows the localized id label followed by showNo, separated by a full-width colon.
            binding.tvBlackId.text =
                "${itemView.context.getString(R.string.id)}：${it.showNo}"

            binding.tvMoneyLevel.setLevel(it.exper_level)
            binding.tvCharmLevel.setLevel(it.charm_level)
            binding.sexAge.setSexAndAge(it.gender)
        }
    }
}
