/*
 * Lists opened-chest rewards one row per item, with no wraparound. It uses the same row layout and
 * gold display as the looping TreasureChestAdapter.
 */
package com.nordalia.capsule.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterTreasureChestOpenBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.TCRewardEntity

class TreasureChestOpenAdapter : BaseQuickAdapter<TCRewardEntity, TreasureChestOpenAdapter.TreasureChestOpenVH>() {

    override fun onBindViewHolder(
        holder: TreasureChestOpenVH,
        position: Int,
        item: TCRewardEntity?,
    ) {
        holder.binding.giftIcon.loadImg(item?.picUrl)
        // A null item or null gold counts as 0, which hides the label below.
        val gold = item?.hawaGold ?: 0
        holder.binding.gold.text = holder.itemView.resources.getString(R.string.x_gold, gold)
        holder.binding.gold.isVisible = gold != 0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        TreasureChestOpenVH(parent)

    /**
     * Inflates the shared row layout without attaching it; RecyclerView adds the row itself.
     */
    class TreasureChestOpenVH(
        parent: ViewGroup,
        val binding: AdapterTreasureChestOpenBinding = AdapterTreasureChestOpenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
