/*
 * Shows a list of image URL strings in a RecyclerView, one photo per holder. onCreateViewHolder
 * inflates a fresh binding for each holder, and onBindViewHolder loads the item's URL into its
 * image view.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterUserEvetnDetailPhotoBinding
import com.nordalia.common.utils.loadImg

class UserEventDetailPhotoAdapter():
    BaseQuickAdapter<String, UserEventDetailPhotoAdapter.UserEventDetailPhotoVH>() {

    /**
     * Inflated with attachToParent false, because RecyclerView attaches the holder's root view
     * itself.
     */
    class UserEventDetailPhotoVH(
        parent: ViewGroup,
        val binding: AdapterUserEvetnDetailPhotoBinding =
            AdapterUserEvetnDetailPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ): RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: UserEventDetailPhotoVH, position: Int, item: String?) {
        // item may be null and is passed to loadImg unchanged.
        holder.binding.ivPhoto.loadImg(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): UserEventDetailPhotoVH {
        return UserEventDetailPhotoVH(parent = parent)
    }

}
