/*
 * Shows a list of integer values as selectable buttons, with the item at choosePos drawn in the
 * selected style and every other item in the unselected style. The adapter never changes choosePos
 * on its own, so the caller must set it, for example from a click listener. Each change of
 * choosePos rebinds every row.
 */
package com.tencent.qcloud.yogo.ui.red

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.AdapterTribeRedConfigBinding

class TribeRedConfigAdapter : BaseQuickAdapter<Int, TribeRedConfigAdapter.TribeRedConfigVH>() {

    /**
     * By default the layout is inflated against the parent without being attached, because
     * RecyclerView attaches the row itself.
     */
    class TribeRedConfigVH(
        parent: ViewGroup,
        val binding: AdapterTribeRedConfigBinding = AdapterTribeRedConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at 0, so the first item is selected by default. Setting the same value does nothing.
     * Any other value rebinds all rows, so both the old and the new row update. A value outside
     * the list simply highlights nothing.
     */
    var choosePos = 0
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: TribeRedConfigVH, position: Int, item: Int?) {
        // The root view is the text view itself, and a null item is shown as "null".
        holder.binding.root.text = item.toString()
        // Both branches set the background and the text color, because recycled holders keep the
        // styling from their previous row.
        if (choosePos == position){
            holder.binding.root.setBackgroundResource(R.mipmap.ic_red_config_select_btn)
            holder.binding.root.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.color_832222))
        }else{
            holder.binding.root.setBackgroundResource(R.mipmap.ic_red_config_select_btn_un)
            holder.binding.root.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TribeRedConfigVH {
        return TribeRedConfigVH(parent)
    }


}
