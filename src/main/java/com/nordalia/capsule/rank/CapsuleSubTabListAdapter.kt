/*
 * Displays paged rank entries as list rows. PagingDataAdapter tells rows apart with
 * USER_COMPARATOR, which keys each entry by uid. Each bound row gets the entry's avatar, name,
 * levels, a rank number and formatted coins. Taps go to the optional onItemClick callback, but
 * only for entries that have a uid.
 */
package com.nordalia.capsule.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterMainRankItemBinding
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.entity.RankEntity

class CapsuleSubTabListAdapter(
    private val onItemClick: ((RankEntity) -> Unit)? = null
) :
    PagingDataAdapter<RankEntity, CapsuleSubTabListAdapter.SearchUserVH>(USER_COMPARATOR) {
    override fun onBindViewHolder(holder: SearchUserVH, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, so such a row keeps its
        // old views and gets no new click handler.
        getItem(position)?.let { user ->
            holder.bind(user)
            // The listener is set again on every bind, so it holds the entry for this row and not
            // one from an earlier recycled binding.
            holder.itemView.singleClick() {
                // Rows without a uid ignore taps, so the callback only ever gets entries whose uid
                // is not null.
                if (user.uid != null) {
                    onItemClick?.invoke(user)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchUserVH {
        return SearchUserVH(parent)
    }

    companion object {
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<RankEntity>() {
            override fun areItemsTheSame(
                oldItem: RankEntity,
                newItem: RankEntity
            ): Boolean =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(
                oldItem: RankEntity,
                newItem: RankEntity
            ): Boolean {
                // This uses RankEntity's equals, so the row is rebound whenever any compared field
                // changes.
                return oldItem == newItem
            }
        }
    }

    /**
     * The default binding is inflated against the parent without attaching it, because
     * RecyclerView attaches the view itself.
     */
    class SearchUserVH(
        parent: ViewGroup,
        val binding: AdapterMainRankItemBinding = AdapterMainRankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(user: RankEntity) {
            binding.blackAvatar.loadCircleAvatar(user.avatar)
            binding.name.text = user.nick

            binding.moneyLevel.setLevel(user.experLevel)
            binding.charmLevel.setLevel(user.charmLevel)

            // The shown rank is the adapter position plus 4. For example, the first row (0) reads
            // "4" and the tenth row (9) reads "13".
            binding.rankPos.text = (bindingAdapterPosition + 4).toString()
            binding.coins.show()
            binding.name.handlerShimmer(user.memberLevel, user.svipLevel)
            binding.coinsText.text = NumberFormatUtils.formatNumberLevel(user.sumGold)
        }
    }


}
