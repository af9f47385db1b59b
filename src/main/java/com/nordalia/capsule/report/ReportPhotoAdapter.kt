/*
 * Shows the report photos in a grid, treating the last list entry as the add tile instead of an
 * image. New uploads go in just before that tile.
 */
package com.nordalia.capsule.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterReportPhotoBinding
import com.nordalia.common.utils.loadImg

class ReportPhotoAdapter(val photos: MutableList<String>) :
    BaseQuickAdapter<String, ReportPhotoAdapter.ReportPhotoVH>(photos) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ReportPhotoVH(parent)

    fun addPhoto(photo: String) {
        // Inserts before the last entry so the add tile stays last; an empty list would give index
        // -1.
        this.photos.add(items.size - 1, photo)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReportPhotoVH, position: Int, item: String?) {
        // The last position draws the add icon, and every other position loads its string as an
        // image.
        if (position + 1 == items.size) {
            holder.binding.image.setImageResource(R.drawable.ic_report_add_photo)
        } else {
            holder.binding.image.loadImg(item)
        }
    }

    class ReportPhotoVH(
        parent: ViewGroup,
        val binding: AdapterReportPhotoBinding = AdapterReportPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
