/*
 * Shows a row of discover label tabs with one of them highlighted. mSelectedPosition marks that
 * tab, choosePos moves it and redraws all rows, and submitList resets it to the first tab whenever
 * new data arrives. Each tab's text uses the field for the current language code, falling back to
 * name.
 */
package com.nordalia.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterMainHomeDiscoverLabelBinding
import com.nordalia.common.entity.home.DiscoverLabelEntity
import com.nordalia.common.manager.LanguageService

class DiscoverLabelAdapter : BaseQuickAdapter<DiscoverLabelEntity, DiscoverLabelAdapter.DiscoverLabelVH>() {

    /**
     * This index is not checked against the list size, so an index past the end leaves no row
     * highlighted.
     */
    private var mSelectedPosition = 0

    fun choosePos(pos: Int) {
        mSelectedPosition = pos
        // Both the old and the new selected rows must rebind to swap their styles, so the whole
        // list is refreshed.
        notifyDataSetChanged()
    }

    override fun submitList(list: List<DiscoverLabelEntity>?) {
        mSelectedPosition = 0
        super.submitList(list)
    }

    private fun fetchTabName(entity: DiscoverLabelEntity?): String {
        // Only ar, hi, in, tr and ur have their own fields; any other code uses name directly.
        val tabName = when (LanguageService.fetchLanguageCode()) {
            "ar" -> {
                entity?.nameAR ?: ""
            }

            "hi" -> {
                entity?.nameHI ?: ""
            }

            "in" -> {
                entity?.nameID ?: ""
            }

            "tr" -> {
                entity?.nameTR ?: ""
            }

            "ur" -> {
                entity?.nameUR ?: ""
            }

            else -> {
                entity?.name ?: ""
            }
        }
        // An empty translation also falls back, so Turkish with nameTR "" and name "Music" shows
        // "Music".
        return if (TextUtils.isEmpty(tabName)) entity?.name ?: "" else tabName
    }

    override fun onBindViewHolder(holder: DiscoverLabelVH, position: Int, item: DiscoverLabelEntity?) {
        holder.binding.text.text = fetchTabName(item)
        holder.binding.text.isSelected = position == mSelectedPosition
        // Every branch sets typeface, size and background, because recycled holders would
        // otherwise keep the previous row's style: selected is bold 14sp, others are normal 12sp.
        if (mSelectedPosition == position) {
            holder.binding.text.setTypeface(holder.binding.text.typeface, Typeface.BOLD)
            holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.binding.text.setBackgroundResource(R.drawable.shape_discover_label_bg)
        } else {
            holder.binding.text.setTypeface(Typeface.create(holder.binding.text.typeface, Typeface.NORMAL))
            holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            holder.binding.text.setBackgroundResource(R.drawable.shape_discover_label_bg1)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DiscoverLabelVH {
        return DiscoverLabelVH(parent)
    }

    class DiscoverLabelVH(
        parent: ViewGroup, val binding: AdapterMainHomeDiscoverLabelBinding = AdapterMainHomeDiscoverLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
