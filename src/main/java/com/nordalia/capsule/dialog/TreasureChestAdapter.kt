/*
 * Backs a looping reward carousel. It reports a nearly endless count and maps each position back
 * onto the real list with a modulo, while getRealDataCount gives the true size to callers that
 * need it.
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

class TreasureChestAdapter(rewardDtos: List<TCRewardEntity>) :
    BaseQuickAdapter<TCRewardEntity, TreasureChestAdapter.TreasureChestVH>(rewardDtos) {

    // Reports an endless count so the list loops; positions wrap via the modulo in onBindViewHolder
    override fun getItemCount(items: List<TCRewardEntity>) =
        if (items.isEmpty()) {
            0
        } else {
            Int.MAX_VALUE
        }

    /**
     * Gives the true item count, since getItemCount reports Int.MAX_VALUE whenever the list is
     * non-empty.
     */
    fun getRealDataCount() = items.size

    override fun onBindViewHolder(holder: TreasureChestVH, position: Int, item: TCRewardEntity?) {
        // With 3 rewards, position 7 maps to index 1. The supplied item is ignored in favour of
        // this wrapped index. An empty list reports 0 items, so this modulo is never reached with
        // size 0.
        val pos = position % items.size
        holder.binding.giftIcon.loadImg(items[pos].picUrl)
        val gold = items[pos].hawaGold
        holder.binding.gold.text = holder.itemView.resources.getString(R.string.x_gold, gold)
        // The gold label is hidden when the reward carries no gold.
        holder.binding.gold.isVisible = gold != 0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        TreasureChestVH(parent)

    /**
     * Inflates its own row binding without attaching it, so RecyclerView can add the row itself.
     */
    class TreasureChestVH(
        parent: ViewGroup,
        val binding: AdapterTreasureChestOpenBinding = AdapterTreasureChestOpenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
