/*
 * Binds each SVIP right to a grid cell that shows its English name and icon. The fragment passes
 * the list in through the constructor. Each view holder inflates its own cell, and binding fills
 * it from the item at that position.
 */
package com.nordalia.me.svip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.me.databinding.AdapterSvipRightBinding
import com.nordalia.me.entity.SVIPRightItemEntity

/**
 * @description: SVIP权益adapter
 */
class SVIPRightAdapter : BaseQuickAdapter<SVIPRightItemEntity, SVIPRightAdapter.SVIPRightVH> {

    constructor(svipRights: List<SVIPRightItemEntity>) : super(svipRights)

    /**
     * The default argument inflates the cell from the parent's context without attaching it,
     * because RecyclerView attaches the root itself.
     */
    class SVIPRightVH(parent: ViewGroup, val binding: AdapterSvipRightBinding =
        AdapterSvipRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SVIPRightVH {
        return SVIPRightVH(parent)
    }

    override fun onBindViewHolder(holder: SVIPRightVH, position: Int, item: SVIPRightItemEntity?) {
        // A null item leaves the cell as it was, so a recycled cell keeps its old name and icon.
        if (item == null) return

        holder.binding.tv_Name.text = item.nameEn
        holder.binding.ivIcon.loadImg(item.iconUrl)
    }

}
