/*
 * Shows users in a RecyclerView through BaseQuickAdapter: every row uses one layout whatever the
 * view type, and each bind copies the avatar, nickname, display number and two levels into the
 * inflated views.
 */
package com.nordalia.me.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.R
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterShopFriendBinding

@StabilityInferred(parameters = 1)
class ShopFriendAdapter : BaseQuickAdapter<UserEntity, ShopFriendAdapter.ShopFriendVH>() {

    override fun onBindViewHolder(holder: ShopFriendVH, position: Int, item: UserEntity?) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ShopFriendVH {
        return ShopFriendVH(parent)
    }

    @StabilityInferred(parameters = 0)
    class ShopFriendVH(
        parent: ViewGroup,
        val binding: AdapterShopFriendBinding = AdapterShopFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: UserEntity?) {
            // A null item leaves the holder's views exactly as they were last bound.
            entity ?: return
            binding.ivAvatar.loadImg(itemView.context, entity.avatar)
            binding.tvName.text = entity.nick.toString()
            // Joins the localized id label and showNo with a full-width colon.
            binding.tvId.text = itemView.context.getString(R.string.id) + "：" + entity.showNo
            binding.tvMoneyLevel.setLevel(entity.experLevel)
            binding.tvCharmLevel.setLevel(entity.charmLevel)
        }
    }
}
