/*
 * Shows a paged list of friends by binding each FriendEntity that the paging library delivers to a
 * FriendVH row with its own inflated binding. The DiffUtil callback matches rows by uid and
 * redraws a row when any field changes. Taps go to the onClickItem lambda the host assigns. The
 * online dot depends on both the constructor flag and the current user's SVIP level, which is read
 * at bind time.
 */
package com.tencent.qcloud.yogo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.databinding.AdapterFriendBinding
import com.tencent.qcloud.yogo.entity.FriendEntity
import com.nordalia.common.R
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.setOnSingleClickListener
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.loadImg

class FriendAdapter(private val isShowOnlineStatus: Boolean = false) :
    PagingDataAdapter<FriendEntity, FriendAdapter.FriendVH>(FRIEND_COMPARATOR) {
    /**
     * Defaults to a no-op, so taps do nothing until the host replaces it.
     */
    var onClickItem: (FriendEntity) -> Unit = {}

    override fun onBindViewHolder(holder: FriendVH, position: Int) {
        // Null items are paging placeholders, and nothing is bound for them.
        val item = getItem(position) ?: return
        holder.bind(item, isShowOnlineStatus)
        // The listener is set again on every bind, so a recycled holder reports the item it shows
        // now, not the one it showed before.
        holder.itemView.setOnSingleClickListener {
            onClickItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendVH {
        return FriendVH(parent)
    }

    class FriendVH(parent: ViewGroup, val binding: AdapterFriendBinding = AdapterFriendBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: FriendEntity, showOnlineStatus: Boolean) {
            binding.ivAvatar.loadImg(itemView.context, entity.avatar)
            binding.tvName.text = entity.nick.toString()
            // Builds a label from the localized id word, a separator and then showNo.
            binding.tvId.text = itemView.context.getString(R.string.id) + "\uff1a" + entity.showNo.toString()
            binding.tvMoneyLevel.setLevel(entity.experLevel)
            binding.tvCharmLevel.setLevel(entity.charmLevel)
            // Online indicator is only shown to SVIP level 3 and above
            if (showOnlineStatus && UserInfoManager.fetchSVIPLevel() >= 3) {
                binding.viewOnline.isVisible = entity.onlineStatus == 1
            } else {
                // When the feature is off, the dot is removed from layout rather than only hidden.
                binding.viewOnline.gone()
            }
        }
    }

    companion object {
        private val FRIEND_COMPARATOR = object : DiffUtil.ItemCallback<FriendEntity>() {

            override fun areContentsTheSame(
                oldItem: FriendEntity,
                newItem: FriendEntity
            ): Boolean =
                oldItem == newItem

            // The same uid means the same friend, so DiffUtil moves or updates the row instead of
            // replacing it.
            override fun areItemsTheSame(oldItem: FriendEntity, newItem: FriendEntity): Boolean =
                oldItem.uid == newItem.uid
        }
    }
}
