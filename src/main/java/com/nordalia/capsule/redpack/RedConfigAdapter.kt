/*
 * Shows a list of strings as selectable buttons: the row at choosePos, if any, gets the selected
 * background and dark text, and every other row gets the unselected look.
 */
package com.nordalia.capsule.redpack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterRedConfigBinding

class RedConfigAdapter : BaseQuickAdapter<String, RedConfigAdapter.RedConfigVH>() {

    /**
     * Index of the highlighted row. It is not checked against the item count, so an out-of-range
     * value highlights nothing.
     */
    var choosePos = 0

        set(value) {
            // An unchanged value returns early, which avoids a needless full rebind.
            if (field == value) return

            field = value
            // A full refresh rebinds both the old and the new selected rows. For example, moving
            // from 0 to 2 restyles rows 0 and 2.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RedConfigVH, position: Int, item: String?) {
        holder.binding.root.text = item.toString()

        if (choosePos == position) {
            holder.binding.root.setBackgroundResource(R.drawable.ic_red_config_select_btn)
            holder.binding.root.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.color_832222))
        } else {
            holder.binding.root.setBackgroundResource(R.drawable.ic_red_config_select_btn_un)
            holder.binding.root.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RedConfigVH {
        return RedConfigVH(parent)
    }

    class RedConfigVH(
        parent: ViewGroup,
        val binding: AdapterRedConfigBinding =
            AdapterRedConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
