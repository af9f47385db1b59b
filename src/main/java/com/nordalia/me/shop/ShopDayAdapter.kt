/*
 * Lists day-count options as labels and highlights the one at choosePos with white text and a
 * filled background.
 */
package com.nordalia.me.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterShopDayBinding

class ShopDayAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, ShopDayAdapter.ShopDayVH>(data) {
    /**
     * Starts at 0, so the first option is highlighted before any choice; callers must trigger a
     * redraw after changing it.
     */
    var choosePos = 0
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ShopDayVH {
        return ShopDayVH(parent)
    }

    override fun onBindViewHolder(holder: ShopDayVH, position: Int, item: String?) {
        if (item == null) return
        // An item "7" shows as "7" followed by the days string.
        holder.binding.label.text = item + ContextCompat.getString(context, R.string.days_str)
        if (choosePos == position) {
            holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.label.setBackgroundResource(R.drawable.shape_shop_select_day)
        } else {
            holder.binding.label.setTextColor(ContextCompat.getColor(context, R.color.black))
            // Clearing the background matters because a recycled label may still hold the selected
            // shape.
            holder.binding.label.background = null
        }
    }

    class ShopDayVH(parent: ViewGroup, val binding: AdapterShopDayBinding = AdapterShopDayBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
