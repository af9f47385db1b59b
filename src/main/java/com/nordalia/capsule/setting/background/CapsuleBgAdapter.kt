/*
 * Binds background entities into item cards that show the picture and an action button whose label
 * and style depend on selection and price. The mutable id field picks which item reads as in use;
 * while it stays -1, the current room's backPicUrl decides instead by matching picUrl. Setting id
 * does not notify the adapter, so callers must rebind for labels to change.
 */
package com.nordalia.capsule.setting.background

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ItemCapsuleBgBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.entity.CapsuleBgEntity

class CapsuleBgAdapter : BaseQuickAdapter<CapsuleBgEntity, CapsuleBgAdapter.CapsuleBgVH>() {

    /**
     * Id of the item to mark as in use; -1 means none chosen, so the room URL match in
     * onBindViewHolder applies.
     */
    var id: Int = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CapsuleBgVH {
        return CapsuleBgVH(parent)
    }

    override fun onBindViewHolder(holder: CapsuleBgVH, position: Int, item: CapsuleBgEntity?) {
        if (item == null) return
        // Hides the price row first because holders are recycled; only the paid, not-yet-purchased
        // branch shows it again.
        holder.binding.llPrice.gone()
        ImageLoadUtil.load(context, item.picUrl, holder.binding.ivBg)
        // For example, id -1 with the room's backPicUrl equal to this item's picUrl marks it in
        // use although no id is set.
        if (id == -1 && CapsuleDataService.currentRoomInfo?.backPicUrl == item.picUrl){
            holder.binding.tvUse.text = context.getString(R.string.bg_useing)
            holder.binding.tvUse.setBackgroundResource(R.drawable.shape_bg_useing)
        } else {
            when (id) {
                item.id -> {
                    holder.binding.tvUse.text = context.getString(R.string.bg_useing)
                    holder.binding.tvUse.setBackgroundResource(R.drawable.shape_bg_useing)
                }
                else -> {
                    holder.binding.tvUse.setBackgroundResource(R.drawable.shape_bg_unuse)
                    // Gold 30 with isPurse 0 shows the price row reading 30 and the buy label;
                    // isPurse 1 or gold 0 shows the save label with the row hidden.
                    if (item.gold > 0) {
                        if (item.isPurse==1) {
                            holder.binding.llPrice.gone()
                            holder.binding.tvPrice.text =context.resources.getString(R.string.free_str)
                            holder.binding.tvUse.text = ContextCompat.getString(context, R.string.save)
                        } else {
                            holder.binding.llPrice.visible()
                            holder.binding.tvPrice.text = item.gold.toString()
                            holder.binding.tvUse.text = ContextCompat.getString(context, R.string.vip_buy)
                        }
                    } else {
                        holder.binding.llPrice.visibility = View.GONE
                        holder.binding.tvPrice.text = context.resources.getString(R.string.free_str)
                        holder.binding.tvUse.text = ContextCompat.getString(context, R.string.save)
                    }
                }
            }
        }
    }


    /**
     * Inflates without attaching to parent, since RecyclerView adds the item view itself.
     */
    class CapsuleBgVH(
        parent: ViewGroup,
        val binding: ItemCapsuleBgBinding = ItemCapsuleBgBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
