/*
 * Binds UserEventRecommendEntity items into rows of the AdapterUserEventListBinding layout.
 * onCreateViewHolder inflates one row per holder, and onBindViewHolder fills that row's title,
 * cover image, room number and date range from the item at its position.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterUserEventListBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.common.utils.patternYYMMDD

class UserEventRecommendAdapter : BaseQuickAdapter<UserEventRecommendEntity, UserEventRecommendAdapter.UserEventListVH>() {
    override fun onBindViewHolder(
        holder: UserEventListVH,
        position: Int,
        item: UserEventRecommendEntity?
    ) {
        item?.let {
            with(holder.binding){
                title.text = it.title
                avatar.loadImg(it.coverUrl)
                roomId.text = "ID:${it.roomNo}"
                // A null start or end date falls back to 0L, so it is formatted as epoch
                // millisecond zero instead of failing. The two dates are joined by a tilde.
                date.text = "${(it.arStartDate ?: 0L).millisToYMdHms(patternYYMMDD())}~${(it.arEndDate ?: 0L).millisToYMdHms(patternYYMMDD())}"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = UserEventListVH(parent)

    class UserEventListVH(parent: ViewGroup, val binding: AdapterUserEventListBinding= AdapterUserEventListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
