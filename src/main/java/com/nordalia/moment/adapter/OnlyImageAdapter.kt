/*
 * Shows image strings in the adapter_dynamic_list_image layout. A null item returns early without
 * touching the view. If the layout has no id_image_view, nothing is loaded.
 */
package com.nordalia.moment.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.nordalia.common.utils.loadImg
import com.nordalia.moment.R

class OnlyImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        if (item == null) {
            return
        }
        holder.getViewOrNull<ShapeableImageView>(R.id.id_image_view)?.apply {
            // Uses the adapter's context through the labelled this, because inside apply a bare
            // this refers to the image view.
            loadImg(this@OnlyImageAdapter.context, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_dynamic_list_image, parent)
    }


}
