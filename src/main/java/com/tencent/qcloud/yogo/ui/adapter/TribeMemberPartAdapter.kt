/*
 * Binds a compact member cell with avatar and nick, and has no mute controls of its own. A mute
 * icon marks members whose groupMute is 1. Each holder inflates its own binding from the parent.
 */
package com.tencent.qcloud.yogo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.databinding.AdapterTribeMemberPartBinding
import com.tencent.qcloud.yogo.entity.TribeMemberItemEntity
import com.nordalia.common.utils.loadImg

class TribeMemberPartAdapter : BaseQuickAdapter<TribeMemberItemEntity, TribeMemberPartAdapter.TribeMemberPartVH>() {
    override fun onBindViewHolder(holder: TribeMemberPartVH, position: Int, item: TribeMemberItemEntity?) {
        holder.binding.ivAvatar.loadImg(item?.avatar)
        holder.binding.tvName.text = item?.nick.toString()
        // A null item, or any groupMute other than 1, hides the icon.
        holder.binding.ivMute.isVisible = item?.groupMute == 1
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TribeMemberPartVH {
        return TribeMemberPartVH(parent)
    }

    /**
     * The binding is inflated without attaching to the parent, because RecyclerView adds the row
     * itself.
     */
    class TribeMemberPartVH(parent: ViewGroup, val binding: AdapterTribeMemberPartBinding = AdapterTribeMemberPartBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
