/*
 * Binds CrossPKRecordEntity items into rows that pair the two rooms' avatars with a formatted
 * time. The blue room's avatar goes into starAvatar and the red room's into endAvatar. The row's
 * time text is createTime passed through millisToYMdHms.
 */
package com.nordalia.capsule.crosspk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterCrosspkRecordBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.entity.CrossPKRecordEntity

/**
 * 跨房 PK 记录列表。
 */
class CrossPKRecordAdapter : BaseQuickAdapter<CrossPKRecordEntity, CrossPKRecordAdapter.CrossPKRecordVH>() {
    override fun onBindViewHolder(holder: CrossPKRecordVH, position: Int, item: CrossPKRecordEntity?) {
        // A null item returns early, so the recycled holder keeps the avatars and time of the row
        // it showed before.
        if(item == null) return
        holder.binding.starAvatar.loadImg(item.blueRoomAvatar)
        holder.binding.endAvatar.loadImg(item.redRoomAvatar)
        holder.binding.time.text = item.createTime.millisToYMdHms()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CrossPKRecordVH {
        return CrossPKRecordVH(parent)
    }

    /**
     * The holder inflates its own binding with attachToParent false, leaving RecyclerView to
     * attach the row.
     */
    class CrossPKRecordVH(parent: ViewGroup,val binding: AdapterCrosspkRecordBinding = AdapterCrosspkRecordBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)
}
