/*
 * Renders a row of VIP level tabs whose labels always come from the vip_level_str string array,
 * styling them by one selected index held in choose. Callers change the selection through
 * setChoose, which rebinds every tab. onBindViewHolder then picks the text color, weight and
 * indicator drawable from three parallel six-entry lists, indexed by the selected level rather
 * than by each tab's own position.
 */
package com.nordalia.me.vip

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterVipTabBinding

class VipTabAdapter : BaseQuickAdapter<String, VipTabAdapter.VipTabVH>() {
    /**
     * Selected tab index; it also indexes the three six-entry style lists, so it must stay within
     * 0..5.
     */
    private var choose = 0
    val tabSelectedTextColors = listOf(
        R.color.color_bdbad0,
        R.color.color_b9ffa7,
        R.color.color_a1adff,
        R.color.color_cea1ff,
        R.color.color_ffbeb6,
        R.color.color_ffe9b6,
    )
    val tabUnSelectedTextColors = listOf(
        R.color.color_726f7e,
        R.color.color_5c7b60,
        R.color.color_3f5ba8,
        R.color.color_7045a0,
        R.color.color_9b574f,
        R.color.color_9B844F,
    )
    val tabIndicatorBg = listOf(
        R.drawable.shape_vip_tab_1,
        R.drawable.shape_vip_tab_2,
        R.drawable.shape_vip_tab_3,
        R.drawable.shape_vip_tab_4,
        R.drawable.shape_vip_tab_5,
        R.drawable.shape_vip_tab_6,
    )

    // Items always come from the string array resource; assigned lists are ignored.
    override var items: List<String>
        get() = context.resources.getStringArray(R.array.vip_level_str).toList()
        set(value) {}

    /**
     * Every tab's colors depend on choose, so all rows are rebound, not only the old and new
     * selections.
     */
    fun setChoose(choose: Int) {
        this.choose = choose
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VipTabVH, position: Int, item: String?) {
        holder.binding.tvTab.text = item
        if(this.choose == position){
            holder.binding.tvTab.setTextColor(
                ContextCompat.getColor(context, tabSelectedTextColors[this.choose])
            )
            holder.binding.tvTab.setTypeface(null, Typeface.BOLD)
            holder.binding.viewTab.setBackgroundResource(tabIndicatorBg[choose])
            holder.binding.viewTab.visibility = View.VISIBLE
        }else{
            // Unselected tabs also take their color from the chosen level, so choose = 2 gives
            // every other tab color_3f5ba8.
            holder.binding.tvTab.setTextColor(
                ContextCompat.getColor(context, tabUnSelectedTextColors[this.choose])
            )
            holder.binding.tvTab.setTypeface(null, Typeface.NORMAL)
            // INVISIBLE, unlike GONE, keeps the indicator's layout space.
            holder.binding.viewTab.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VipTabVH {
        return VipTabVH(parent)
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the item root to
     * the parent itself.
     */
    class VipTabVH(parent: ViewGroup,val binding: AdapterVipTabBinding = AdapterVipTabBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
}
