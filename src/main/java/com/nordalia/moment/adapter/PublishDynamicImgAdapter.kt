/*
 * Holds picked image Uris for publishing and starts with a single Uri.EMPTY entry. Bind draws that
 * entry as the add-picture drawable and any other Uri through setImageURI. It reuses the same row
 * layout as OnlyImageAdapter.
 */
package com.nordalia.moment.adapter

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.nordalia.moment.R

class PublishDynamicImgAdapter :
    BaseQuickAdapter<Uri, QuickViewHolder>(mutableListOf(Uri.EMPTY)) {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Uri?) {
        if (item == null) return
        holder.getViewOrNull<ShapeableImageView>(R.id.id_image_view)?.apply {
            // Uri.EMPTY marks the add-picture tile. Any list that drops this entry loses the add
            // button.
            if (item == Uri.EMPTY) {
                setImageResource(R.drawable.ic_moment_add_pic)
            } else {
                setImageURI(item)
            }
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
