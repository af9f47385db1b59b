/*
 * Shows the image strings passed in at construction, one per row. Each string is loaded into
 * photoView. The view holder inflates its own binding from the parent's context, so
 * onCreateViewHolder only needs to pass the parent along.
 */
package com.nordalia.moment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.utils.loadImg
import com.nordalia.moment.databinding.AdapterMomentPhotoBinding

class MomentPhotoAdapter(imageList: ArrayList<String>) :
    BaseQuickAdapter<String, MomentPhotoAdapter.MomentPhotoVH>(imageList) {

    override fun onBindViewHolder(holder: MomentPhotoVH, position: Int, item: String?) {
        // item is handed to loadImg as is, even when null.
        holder.binding.photoView.loadImg(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MomentPhotoVH {
        return MomentPhotoVH(parent)
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the row view itself.
     */
    class MomentPhotoVH(
        parent: ViewGroup,
        val binding: AdapterMomentPhotoBinding = AdapterMomentPhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
