/*
 * Binds a list of strings to photo cells, where two sentinel values stand for an add button and an
 * empty placeholder, and every other string is an image URL shown with a delete icon. Each branch
 * sets the visibility of all four views, so a recycled holder never keeps another item's state.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterUserEventUploadPhotoBinding
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg

class UserEventUploadPhotoAdapter(list: List<String>) :
    BaseQuickAdapter<String, UserEventUploadPhotoAdapter.UserEventUploadPhotoVH>(list) {
    /**
     * A null item falls to the else branch and is passed to loadImg as the URL.
     */
    override fun onBindViewHolder(holder: UserEventUploadPhotoVH, position: Int, item: String?) {
        when (item) {
            ADD_PHOTO -> {
                holder.binding.ivDel.gone()
                holder.binding.ivAdd.visible()
                holder.binding.ivPhoto.gone()
                holder.binding.ivEmpty.gone()
            }

            EMPTY_PHOTO -> {
                holder.binding.ivDel.gone()
                holder.binding.ivAdd.gone()
                holder.binding.ivPhoto.gone()
                holder.binding.ivEmpty.visible()
            }

            else -> {
                // 这里是真实的图片 Url，显示图片和删除按钮
                holder.binding.ivDel.visible()
                holder.binding.ivAdd.gone()
                holder.binding.ivEmpty.gone()

                holder.binding.ivPhoto.visible()
                holder.binding.ivPhoto.loadImg(item)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): UserEventUploadPhotoVH {
        return UserEventUploadPhotoVH(parent)
    }

    companion object {
        /**
         * Any real URL equal to one of these strings would be drawn as that control instead of a
         * photo.
         */
        const val ADD_PHOTO: String = "add_photo"
        const val EMPTY_PHOTO: String = "empty_photo"
    }

    /**
     * The binding is inflated from the parent's context by default and not attached, since the
     * RecyclerView adds the root itself.
     */
    class UserEventUploadPhotoVH(
        parent: ViewGroup,
        binding: AdapterUserEventUploadPhotoBinding = AdapterUserEventUploadPhotoBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: AdapterUserEventUploadPhotoBinding

        init {
            this.binding = binding
        }
    }
}
