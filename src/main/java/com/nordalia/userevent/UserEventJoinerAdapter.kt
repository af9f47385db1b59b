/*
 * Lists event joiners. onCreateViewHolder builds a holder for each row, and onBindViewHolder fills
 * that row's avatar image and nickname from the joiner entity.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterUserEventJoinerBinding
import com.nordalia.common.utils.loadImg

class UserEventJoinerAdapter :
    BaseQuickAdapter<UserEventJoinerEntity, UserEventJoinerAdapter.UserEventJoinerVH>() {

    override fun onBindViewHolder(
        holder: UserEventJoinerVH,
        position: Int,
        item: UserEventJoinerEntity?
    ) {
        // A null item is not skipped: null is passed to loadImg and also set as the name text.
        holder.binding.avatar.loadImg(item?.avatar)
        holder.binding.name.text = item?.nick
    }

    /**
     * The binding defaults to a fresh inflation that uses the parent's context but is not attached
     * to the parent.
     */
    class UserEventJoinerVH(
        parent: ViewGroup,
        val binding: AdapterUserEventJoinerBinding = AdapterUserEventJoinerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): UserEventJoinerVH {
        return UserEventJoinerVH(parent)
    }
}
