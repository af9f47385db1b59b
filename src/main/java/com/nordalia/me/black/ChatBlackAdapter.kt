/*
 * Binds blocked users into list rows: each row shows the avatar, nickname, display ID, two level
 * views and the sex-and-age badge, all taken from one UserEntity, and each view holder inflates
 * its own binding when it is created.
 */
package com.nordalia.me.black

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.utils.loadImg
import com.nordalia.common.widght.SexAndAgeView
import com.nordalia.me.databinding.AdapterChatBlackBinding

class ChatBlackAdapter :
    BaseQuickAdapter<UserEntity, ChatBlackAdapter.ChatBlackVH>() {
    override fun onBindViewHolder(
        holder: ChatBlackVH,
        position: Int,
        item: UserEntity?
    ) {
        // A null item leaves the row's views as they were last bound.
        item?.let { entity ->
            holder.binding.ivAvatar.loadImg(holder.itemView.context,entity.avatar)

            holder.binding.tvName.text = entity.nick
            // For showNo 1024 the label reads ID:1024.
            holder.binding.tvId.text = "ID:${entity.showNo}"

            holder.binding.tvMoneyLevel.setLevel(entity.experLevel)
            holder.binding.tvCharmLevel.setLevel(entity.charmLevel)

            holder.binding.sexAge.setSexAndAge(entity.gender)
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ChatBlackVH  = ChatBlackVH(parent)

    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView.
     */
    class ChatBlackVH(
        parent: ViewGroup,
        val binding: AdapterChatBlackBinding = AdapterChatBlackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
