/*
 * Draws one indicator per banner entity and marks only the item at the chosen position as
 * activated. The caller moves the highlight with updateChoose, and submitting a new list resets
 * the choice to the first item.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterUserEventIndicatorBinding

class UserEventIndicatorAdapter :
    BaseQuickAdapter<UserEventBannerEntity, UserEventIndicatorAdapter.UserEventIndicatorVH>() {

    private var choosePos = 0

    override fun submitList(list: List<UserEventBannerEntity>?) {
        choosePos = 0
        super.submitList(list)
    }

    class UserEventIndicatorVH(
        parent: ViewGroup,
        val binding: AdapterUserEventIndicatorBinding = AdapterUserEventIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    fun updateChoose(choosePos: Int) {
        /**
         * Repeating the current position skips a full rebind; any other value rebinds every item,
         * and one past the end of the list leaves no indicator activated.
         */
        if (choosePos == this.choosePos) return
        this.choosePos = choosePos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: UserEventIndicatorVH,
        position: Int,
        item: UserEventBannerEntity?
    ) {
        holder.binding.indicator.isActivated = choosePos == position
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): UserEventIndicatorVH {
        return UserEventIndicatorVH(parent)
    }
}
