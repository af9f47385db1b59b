/*
 * Shows a list of report reasons, each row with its text and an icon that marks the one selected
 * row. The selection is an index into the adapter's items: it is set from outside through
 * setSelectPos and read back through getSelectInfo.
 */
package com.nordalia.capsule.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterReporeReasonBinding

class ReportReasonAdapter(
    reasons: MutableList<ReportReasonBean>
) :
    BaseQuickAdapter<ReportReasonBean, ReportReasonAdapter.ReporeReasonVH>(reasons) {
    class ReporeReasonVH(
        parent: ViewGroup,
        val binding: AdapterReporeReasonBinding = AdapterReporeReasonBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * -1 means no row is chosen; any other value is used directly as an index into items.
     */
    private var selectPosition = -1

    fun getSelectInfo(): ReportReasonBean? {
        // Gives null until a position has been set, otherwise the bean at that index.
        return if (selectPosition == -1) null else items[selectPosition]
    }

    fun setSelectPos(pos: Int) {
        selectPosition = pos
        // Rebinds every row so the previously chosen row loses the selected icon while the new one
        // gains it.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ReporeReasonVH,
        position: Int,
        item: ReportReasonBean?
    ) {
        item ?: return
        holder.binding.reasonText.text = item.seasonaStr
        // Example: after setSelectPos(2), only row 2 shows the selected icon and every other row
        // shows the normal shape.
        if (selectPosition == position) {
            holder.binding.selectIcon.setImageResource(com.nordalia.capsule.R.mipmap.ic_language_select)
        } else {
            holder.binding.selectIcon.setImageResource(com.nordalia.capsule.R.drawable.shape_langua_normal)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ReporeReasonVH {
        return ReporeReasonVH(parent)
    }

}
