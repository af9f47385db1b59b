/*
 * Renders a list that mixes section headers with tool rows. getItemViewType sorts each entity by
 * its type value, and onCreateViewHolder picks the matching layout. onBindViewHolder then fills in
 * the title, plus the icon and the on/off switch for tool rows.
 */
package com.nordalia.capsule.more

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.capsule.R
import com.nordalia.common.manager.SwitchEffectManager

class OptRvAdapter : BaseQuickAdapter<MoreOptionEntity, QuickViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER: Int = 0
        const val VIEW_TYPE_TOOL: Int = 1
        /**
         * These type values mark a header; every other value becomes a tool row.
         */
        const val TYPE_BASIC_TOOLS: Int = -1010
        const val TYPE_OTHER_TOOLS: Int = -1020
    }

    /**
     * For example, type -1010 gives VIEW_TYPE_HEADER (0) and type 10 gives VIEW_TYPE_TOOL (1).
     */
    override fun getItemViewType(position: Int, list: List<MoreOptionEntity>): Int {
        return if (list[position].type == TYPE_BASIC_TOOLS || list[position].type == TYPE_OTHER_TOOLS)
            VIEW_TYPE_HEADER else VIEW_TYPE_TOOL
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MoreOptionEntity?) {
        item?.let {
            if (holder.itemViewType == VIEW_TYPE_HEADER) {
                holder.setText(R.id.tv_fun_title, it.title)
            } else {
                holder.setText(R.id.tv_fun_name, item.title)
                    .setImageResource(R.id.iv_fun, item.icon)
                when {
                    // The switch image shows the SwitchEffectManager flag read at bind time, so a
                    // changed flag appears only after the row is rebound.
                    it.type == 10 || it.type == 11 -> {
                        holder.setGone(R.id.iv_switch, false)
                        val isOpen: Boolean = if (it.type == 10)
                            SwitchEffectManager.luckySoundSwitchEffect
                        else
                            SwitchEffectManager.luckyBannerSwitchEffect
                        holder.setImageResource(
                            R.id.iv_switch,
                            if (isOpen) R.drawable.ic_more_switch_open else R.drawable.ic_more_switch_close
                        )
                    }

                    else -> {
                        // Hiding the switch here stops a recycled holder from keeping the switch
                        // shown by an earlier type-10 or type-11 row.
                        holder.setGone(R.id.iv_switch, true)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = if (viewType == VIEW_TYPE_HEADER)
        QuickViewHolder(R.layout.adapter_more_fun_item_title, parent)
    else
        QuickViewHolder(R.layout.adapter_capsule_more_fun_item, parent)
}
