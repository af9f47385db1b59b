/*
 * Binds BlueOrRedSendEntity items into rows that show an avatar, a nickname and a rank number.
 * Each row depends only on its item and its adapter position. The adapter does no sorting, so
 * ranks follow the order in which the list was submitted.
 */
package com.nordalia.capsule.crosspk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterCrossPkJoinerBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.BlueOrRedSendEntity

/**
 * 跨房 PK 详情参与者列表，第一名显示 MVP 标识。
 */
class CrossPKDetailJoinerAdapter : BaseQuickAdapter<BlueOrRedSendEntity, CrossPKDetailJoinerAdapter.CrossPKDetailJoinerVH>() {

    override fun onBindViewHolder(holder: CrossPKDetailJoinerVH, position: Int, item: BlueOrRedSendEntity?) {
        // A null item returns early and leaves the recycled holder showing its previous row.
        if (item == null) return
        val ivAvatar = holder.binding.ivAvatar
        val ivMvp = holder.binding.ivMvp
        ivAvatar.loadImg(item.avatar)
        // Ranks are 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.binding.tvNum.text = (position + 1).toString()
        // Visibility is set in both directions because holders are recycled, so an MVP badge must
        // not carry over to a lower row.
        ivMvp.isVisible = position == 0
        holder.binding.tvName.text = item.nick
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CrossPKDetailJoinerVH {
        return CrossPKDetailJoinerVH(parent)
    }

    /**
     * By default the holder inflates its own binding with attachToParent false, because
     * RecyclerView attaches the item view itself.
     */
    class CrossPKDetailJoinerVH(
        parent: ViewGroup,
        val binding: AdapterCrossPkJoinerBinding = AdapterCrossPkJoinerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
