/*
 * Shows mic theme entries with a picture, a selection mark and a lock mark, with one selected
 * entry at a time. setSelectItem moves the selectItem flag between entities and redraws both rows.
 * Binding also records which position is selected.
 */
package com.nordalia.capsule.more.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.ItemCapsuleMicThemeBinding
import com.nordalia.common.ext.show
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.entity.MicThemeEntity

class MicThemeAdapter : BaseQuickAdapter<MicThemeEntity, MicThemeAdapter.CapsuleBgVH>() {
    /**
     * -1 means no position is recorded as selected.
     */
    var lastSelectPosition = -1

    var id = -1
    /**
     * For example, selecting 3 after 1 clears and redraws item 1, then flags and redraws item 3.
     */
    fun setSelectItem(position: Int) {
        //该item无法选中或选中该item 不触发
        if (position !in 0 until itemCount) return
        if (lastSelectPosition == position) return
        //将上次选中的变成未选中
        if (lastSelectPosition >= 0) {
            items[lastSelectPosition].selectItem = false
            notifyItemChanged(lastSelectPosition)
        }
        lastSelectPosition = position
        //该位置的选中状态变成选中
        items[position].selectItem = true
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: CapsuleBgVH, position: Int, item: MicThemeEntity?) {
        item ?: return
        ImageLoadUtil.load(context, item.picUrl, holder.binding.ivBg)
        holder.binding.ivItemSelect.show(item.selectItem)
        // The lock mark appears when isPurse equals 0.
        holder.binding.ivItemLock.show(item.isPurse == 0)
        // This records entities that arrive already flagged as selected, so the next setSelectItem
        // call clears them.
        lastSelectPosition = if (item.selectItem) position else lastSelectPosition
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): CapsuleBgVH {
        return CapsuleBgVH(parent)
    }

    class CapsuleBgVH(
        parent: ViewGroup, val binding: ItemCapsuleMicThemeBinding = ItemCapsuleMicThemeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
