/*
 * Binds VipMemberRight items into cells that show the English description, a remote icon and a
 * background picked by the adapter's level. Every cell in one adapter gets the same background,
 * because level is fixed at construction.
 */
package com.nordalia.me.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterVipContentBinding

class VipAdapter(private val level: Int) :
    BaseQuickAdapter<VipMemberRight, VipAdapter.VipVH>() {
    /**
     * Read with level - 1, so level must be 1..6; 0 or anything above 6 throws
     * IndexOutOfBoundsException on bind.
     */
    val bgs = listOf(
        R.drawable.ic_vip_icon_bg_1,
        R.drawable.ic_vip_icon_bg_2,
        R.drawable.ic_vip_icon_bg_3,
        R.drawable.ic_vip_icon_bg_4,
        R.drawable.ic_vip_icon_bg_5,
        R.drawable.ic_vip_icon_bg_6,
    )

    override fun onBindViewHolder(holder: VipVH, position: Int, item: VipMemberRight?) {
        // A null item sets the text to null and passes a null image to loadImg rather than
        // skipping the cell.
        holder.binding.tvContent.setText(item?.rightDescEn)
        holder.binding.ivBg.setImageResource(bgs[level - 1])
        holder.binding.ivVipIcon.loadImg(item?.iconImage)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VipVH {
        return VipVH(parent)
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the root itself; the binding
     * defaults from parent, so callers pass only the parent.
     */
    class VipVH(
        parent: ViewGroup,
        val binding: AdapterVipContentBinding = AdapterVipContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
