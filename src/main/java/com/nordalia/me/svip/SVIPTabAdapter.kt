/*
 * Shows five fixed SVIP level tabs and marks at most one of them as chosen. The items list is
 * hard-coded, so callers pick a tab through updateChoose instead of submitting data. Each bind
 * then compares the row position with the stored choice.
 */
package com.nordalia.me.svip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterSvipTabBinding

/**
 * @description: SVIP tab adapter
 */
class SVIPTabAdapter : BaseQuickAdapter<String, SVIPTabAdapter.SVIPTabVH>() {

    class SVIPTabVH(parent: ViewGroup, val binding: AdapterSvipTabBinding =
        AdapterSvipTabBinding.inflate(LayoutInflater.from(parent.context), parent, false) ): RecyclerView.ViewHolder(binding.root)

    private val listTabStrs = listOf("SVIP 1", "SVIP 2", "SVIP 3", "SVIP 4", "SVIP 5")
    /**
     * Indexed by the same row position as listTabStrs, so both lists must keep five entries in
     * matching order.
     */
    private val tabImgs = listOf(R.drawable.ic_svip_tab_1, R.drawable.ic_svip_tab_2, R.drawable.ic_svip_tab_3,
        R.drawable.ic_svip_tab_4, R.drawable.ic_svip_tab_5)

    /**
     * -1 matches no row, so every tab starts as plain text.
     */
    private var choosePos = -1

    /**
     * The getter returns the five labels and the setter discards any value, so the row count stays
     * at five.
     */
    override var items: List<String>
        get() = listTabStrs
        set(value) {}     // 不需要设置

    fun updateChoose(choosePos: Int) {
        // An unchanged choice skips the full redraw, and any other value rebinds every row.
        if (choosePos == this.choosePos) return
        this.choosePos = choosePos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SVIPTabVH {
        return SVIPTabVH(parent)
    }

    override fun onBindViewHolder(holder: SVIPTabVH, position: Int, item: String?) {
        // For example, after updateChoose(2), row 2 shows ic_svip_tab_3 with its text hidden,
        // while the other rows show their label.
        if (position == choosePos) {
            holder.binding.group.visible()
            holder.binding.tabImage.setImageResource(tabImgs[position])
            holder.binding.tabText.invisible()
        } else {
            holder.binding.group.invisible()
            holder.binding.tabText.visible()
            holder.binding.tabText.text = item
        }
    }
}
