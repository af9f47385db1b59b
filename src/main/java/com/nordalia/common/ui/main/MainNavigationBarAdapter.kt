package com.nordalia.common.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterMainNavigationBinding
import com.nordalia.common.ext.getDp

/**
 * @Describe 自定义NavigationBar的适配器
 */
typealias MainNavigationBar = Pair<Int, Int>

/**
 * List order fixes the positions. The message entry is index 3, which the unread badge code
 * depends on.
 */
class MainNavigationBarAdapter(val list: MutableList<MainNavigationBar> = mutableListOf(
    R.drawable.selector_main_navigation_home to R.string.tab_home,
    R.drawable.selector_main_navigation_event to R.string.tab_event,
    R.drawable.selector_main_navigation_moment to R.string.tab_moment,
    R.drawable.selector_main_navigation_message to R.string.tab_message,
    R.drawable.selector_main_navigation_me to R.string.tab_Me
)): BaseQuickAdapter<MainNavigationBar, MainNavigationBarAdapter.MainTabVH>(list) {

    class MainTabVH(parent: ViewGroup, val binding: AdapterMainNavigationBinding = AdapterMainNavigationBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    private var mSelectedPosition: Int = 0
    private var unReadCount: String = "0"

    fun setUnReadCount(count: Long) {
        // Counts above 99 show as "99+", for example 150 becomes "99+".
        unReadCount = if(count > 99) "99+" else "$count"
        // The payload makes only the badge item rebind through the partial bind path.
        notifyItemChanged(3, "CHANGE_UNREAD_COUNT")
    }

    // Both the old and new positions are redrawn so the old tab loses its selected look.
    fun updateSelectPos(position: Int){
        val oldSelectPosition = mSelectedPosition
        mSelectedPosition = position
        notifyItemChanged(oldSelectPosition, "SELECT_STATE")
        notifyItemChanged(position, "SELECT_STATE")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MainTabVH {
        return MainTabVH(parent)
    }

    override fun onBindViewHolder(holder: MainTabVH, position: Int, item: MainNavigationBar?) {
        val selected = mSelectedPosition == position
        holder.binding.icon.apply {
            setImageResource(item?.first?:0)
            isSelected = selected
            // A selected icon gets no padding. An unselected one gets 12dp on each side and 24dp
            // on top.
            val dp = if(selected) 0.getDp() else 12 .getDp()
            holder.binding.icon.setPadding(dp, dp * 2, dp, 0)
        }
        holder.binding.title.apply {
            item?.second?.let { setText(it) }
            isSelected = selected
        }
        // Only position 3 shows the badge, and it is hidden while the text is "0".
        if (position == 3){
            holder.binding.unreadCount.text = unReadCount
            holder.binding.unreadCount.visibility = if (unReadCount == "0") View.GONE else View.VISIBLE
        }  else{
            holder.binding.unreadCount.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: MainTabVH,
        position: Int,
        item: MainNavigationBar?,
        payloads: List<Any>
    ) {
        // Without payloads this falls back to the full bind, which also sets the icon and title
        // resources.
        if (payloads.isEmpty()) return super.onBindViewHolder(holder, position, item, payloads)
        val selected = mSelectedPosition == position
        holder.binding.icon
            .apply {
                isSelected = selected
            }
        holder.binding.title
            .apply {
                isSelected = selected
            }
        if (position == 3){
            holder.binding.unreadCount.text = unReadCount
            holder.binding.unreadCount.visibility = if (unReadCount != "0") View.VISIBLE else View.GONE
        }  else{
            holder.binding.unreadCount.visibility = View.GONE
        }
        // On payload updates an unselected icon gets 10dp on each side and 20dp on top.
        val dp = if(selected) 0.getDp() else 10 .getDp()
        holder.binding.icon
            .setPadding(dp, dp * 2, dp, 0)
    }
}
