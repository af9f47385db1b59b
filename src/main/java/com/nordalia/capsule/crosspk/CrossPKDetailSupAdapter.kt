/*
 * Binds BlueOrRedLastInMicUidInfo items into avatar cells and picks a headwear drawable from the
 * adapter position. The chosen ornament depends only on where the item sits in the submitted list,
 * not on any field of the item.
 */
package com.nordalia.capsule.crosspk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterCrossPkDetailSupBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.BlueOrRedLastInMicUidInfo

/**
 * 跨房 PK 详情头像列表，前两位和其余位置显示不同头饰。
 */
class CrossPKDetailSupAdapter : BaseQuickAdapter<BlueOrRedLastInMicUidInfo, CrossPKDetailSupAdapter.CrossPKDetailSupVH>() {

    override fun onBindViewHolder(holder: CrossPKDetailSupVH, position: Int, item: BlueOrRedLastInMicUidInfo?) {
        // A null item returns early, so the recycled holder keeps its old avatar and headwear.
        if (item == null) return
        val ivAvatar = holder.binding.ivAvatar
        val ivHeadwear = holder.binding.ivHeadwear

        ivAvatar.loadImg(item.avatar)
        // The drawable is set on every bind, so a recycled holder never keeps a stale ornament.
        // For example, position 0 gets headwear_1, position 1 gets headwear_2, and positions 2, 5
        // and so on get headwear_3.
        ivHeadwear.setImageResource(
            when (position) {
                0 -> R.drawable.ic_cross_pk_sup_headwear_1
                1 -> R.drawable.ic_cross_pk_sup_headwear_2
                else -> R.drawable.ic_cross_pk_sup_headwear_3
            }
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CrossPKDetailSupVH {
        return CrossPKDetailSupVH(parent)
    }

    /**
     * The holder inflates its binding without attaching it, and RecyclerView adds the view to the
     * parent.
     */
    class CrossPKDetailSupVH(
        parent: ViewGroup,
        val binding: AdapterCrossPkDetailSupBinding = AdapterCrossPkDetailSupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
