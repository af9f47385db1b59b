/*
 * Shows a paged list of fans, with avatar, nickname, ID, two levels and gender in each row, and
 * opens that user's page when the row is tapped. The paging adapter supplies the items,
 * onCreateViewHolder inflates a new row for each holder, and onBindViewHolder fills it and sets
 * the click. Rows are matched by uid and their contents compared with equals.
 */
package com.nordalia.me.fans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterFansBinding
import com.nordalia.me.entity.FansEntity

class FansAdapter : PagingDataAdapter<FansEntity, FansAdapter.FansVH>(FANS_COMPARATOR) {

    /**
     * The binding is inflated with the parent's layout params but not attached, since RecyclerView
     * attaches rows itself.
     */
    class FansVH(parent: ViewGroup, val binding: AdapterFansBinding = AdapterFansBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
    )) : RecyclerView.ViewHolder(binding.root) {

        fun bind(it: FansEntity) {
            binding.ivAvatar.loadImg(itemView.context,it.avatar)
            binding.tvName.text = it.nick
            binding.tvId.text = "ID：${it.showNo}"
            binding.tvMoneyLevel.setLevel(it.experLevel)
            binding.tvCharmLevel.setLevel(it.charmLevel)
            binding.sexAge.setSexAndAge(it.gender)
        }

    }

    override fun onBindViewHolder(holder: FansVH, position: Int) {
        // getItem can give null for a row that has not loaded yet, and such a row keeps its old
        // content and click.
        val item = getItem(position)?:return
        holder.bind(item)
        // The click is set on every bind, so it carries the item shown now rather than one from a
        // reused row.
        holder.itemView.singleClick {
            RoutePage.jumpToPage(holder.itemView.context, 6, item.uid.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FansVH {
        return FansVH(parent)
    }

    companion object {
        private val FANS_COMPARATOR = object : DiffUtil.ItemCallback<FansEntity>() {
            override fun areContentsTheSame(oldItem: FansEntity, newItem: FansEntity): Boolean = oldItem == newItem
            // Matching on uid lets DiffUtil treat a changed fan as an update instead of a removal
            // and an insertion.
            override fun areItemsTheSame(oldItem: FansEntity, newItem: FansEntity): Boolean = oldItem.uid == newItem.uid
        }
    }


}
