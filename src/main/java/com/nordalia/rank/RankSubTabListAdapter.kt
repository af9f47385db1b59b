/*
 * Binds paged RankEntity rows into ranking list items with avatar, name, coin total and rank
 * number. Rows are diffed by uid for identity and by equals for content. A click on a row is
 * passed to the optional callback with the row's entity. The rank number is the adapter position
 * plus four, and the coin icon depends on the type given to the adapter.
 */
package com.nordalia.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterMainRankItemBinding
import com.nordalia.common.R
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.entity.RankEntity

class RankSubTabListAdapter(val type: Int, private val onItemClick: ((data: RankEntity) -> Unit)? = null) :
    PagingDataAdapter<RankEntity, RankSubTabListAdapter.SearchUserVH>(USER_COMPARATOR) {

    companion object {
        private val USER_COMPARATOR = object :
            DiffUtil.ItemCallback<RankEntity>() {
            override fun areContentsTheSame(
                oldItem: RankEntity,
                newItem: RankEntity
            ): Boolean {
                // Equal items are not rebound; any difference found by RankEntity's equals, such
                // as a changed total, triggers a rebind.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: RankEntity, newItem: RankEntity): Boolean {
                // Two entries with the same uid count as one row, so an update is animated as a
                // change and not as a remove and insert; two null uids also match.
                return oldItem.uid == newItem.uid
            }
        }
    }

    override fun onBindViewHolder(holder: SearchUserVH, position: Int) {
        // getItem returns null for a not-yet-loaded placeholder, which is left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
        val v = holder.itemView
        // A new listener is set on every bind, so the view always sends the entity it currently
        // shows.
        v.singleClick {
            // Rows without a uid ignore clicks.
            if (item.uid == null) return@singleClick
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchUserVH {
        // All rows use one holder type, so viewType is ignored.
        return SearchUserVH(type, parent)
    }

    class SearchUserVH(
        val type: Int,
        parent: ViewGroup,
        val binding: AdapterMainRankItemBinding =
            AdapterMainRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(it: RankEntity) {
            binding.blackAvatar.loadCircleAvatar(it.avatar)
            binding.name.text = it.nick
            binding.coins.show()
            // bindingAdapterPosition 0 shows "4", 1 shows "5", and so on.
            binding.rankPos.text = (bindingAdapterPosition + 4).toString()
            binding.coinsText.text = NumberFormatUtils.formatNumberLevel(it.totalNum)
            binding.name.handlerShimmer(it.memberLevel, it.svipLevel)
            // Same rule as the top cards: type 3 shows the tribe coin icon.
            binding.goldIcon.setImageResource(
                if (type == 3) R.drawable.ic_gold_tribe else R.drawable.ic_gold
            )
        }
    }

}
