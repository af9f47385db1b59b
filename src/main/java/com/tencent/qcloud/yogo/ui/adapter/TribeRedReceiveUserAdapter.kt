/*
 * Lists receiver entries, each showing avatar, nick, gold amount and a time formatted from
 * createTime. The list handed in at construction goes to the base adapter as its starting data.
 */
package com.tencent.qcloud.yogo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.databinding.AdapterTribeRedReceiveUserBinding
import com.tencent.qcloud.yogo.entity.TribeRedReceiveItemEntity
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms

class TribeRedReceiveUserAdapter(detail: List<TribeRedReceiveItemEntity>) : BaseQuickAdapter<TribeRedReceiveItemEntity, TribeRedReceiveUserAdapter.TribeRedReceiveUserVH>(detail) {
    override fun onBindViewHolder(
        holder: TribeRedReceiveUserVH,
        position: Int,
        item: TribeRedReceiveItemEntity?
    ) {
        // Null items are skipped, so the run block can read fields without null checks.
        item ?: return

        holder.binding.run {
            ivAvatar.loadImg(item.avatar)
            tvNick.text = item.nick
            // goldNum is shown as plain text with no number formatting.
            tvGold.text = item.goldNum.toString()
            // millisToYMdHms formats the createTime milliseconds for display.
            tvTime.text = item.createTime.millisToYMdHms()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TribeRedReceiveUserVH {
        return TribeRedReceiveUserVH(parent)
    }

    class TribeRedReceiveUserVH(parent: ViewGroup, val binding: AdapterTribeRedReceiveUserBinding = AdapterTribeRedReceiveUserBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
