/*
 * Shows RedReceiveUsersEntity rows in a RecyclerView through BaseQuickAdapter: onCreateViewHolder
 * inflates one binding per holder, and onBindViewHolder fills that binding's avatar, nickname,
 * gold count and formatted receive time from the item at each position.
 */
package com.nordalia.capsule.redpack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterRedReceiveUserBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms

class RedReceiveUserAdapter(detail: List<RedReceiveUsersEntity>): BaseQuickAdapter<RedReceiveUsersEntity, RedReceiveUserAdapter.RedReceiveUserVH>(detail) {
    /**
     * Inflates with attachToParent false because RecyclerView adds the holder's root view to the
     * parent itself.
     */
    class RedReceiveUserVH(parent: ViewGroup, val binding: AdapterRedReceiveUserBinding = AdapterRedReceiveUserBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: RedReceiveUserVH,
        position: Int,
        item: RedReceiveUsersEntity?
    ) {
        /**
         * A null item skips binding and leaves the recycled views showing their previous content.
         */
        item?: return
        holder.binding.avatar.loadImg(item.headImg)
        holder.binding.nickText.text = item.userName
        holder.binding.goldText.text = item.receiveGoldNum.toString()
        holder.binding.timeText.text = item.receiverTime.millisToYMdHms()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RedReceiveUserVH {
        return RedReceiveUserVH(parent)
    }

}
