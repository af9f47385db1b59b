/*
 * Binds DynamicCommentEntity rows into the adapter_dynamic_comment data-binding layout. It sets
 * the avatar image and an "@nick" reply hint, and shows each row's delete icon only when the
 * publisher flag is set. setMomentPublisher just stores that flag, which each bind reads. Rows
 * already on screen keep their old icon state until they are rebound.
 */
package com.nordalia.moment.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import com.nordalia.moment.R
import com.nordalia.moment.databinding.AdapterDynamicCommentBinding
import com.nordalia.moment.entity.DynamicCommentEntity
import com.chad.library.adapter4.viewholder.DataBindingHolder

class CommentListAdapter : BaseQuickAdapter<DynamicCommentEntity,
        DataBindingHolder<AdapterDynamicCommentBinding>>() {

    /**
     * Read on every bind, so changing it needs a refresh to reach visible rows.
     */
    private var isPublisher: Boolean = false

    fun setMomentPublisher(creator: Boolean) {
        this.isPublisher = creator
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<AdapterDynamicCommentBinding>,
        position: Int,
        item: DynamicCommentEntity?
    ) {
        // A null item returns early and leaves the holder showing whatever it was last bound to.
        if (item == null) return
        holder.binding.comment = item

        holder.binding.avatar.loadImg(context, item.avatar)

        // For toNick "Ann" this shows "@Ann".
        holder.binding.replyHint.text = String.format("@%s", item.toNick)

        if (isPublisher)
            holder.binding.deleteIcon.visible()
        else
            holder.binding.deleteIcon.invisible()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<AdapterDynamicCommentBinding> {
        return DataBindingHolder(R.layout.adapter_dynamic_comment, parent)
    }
}
