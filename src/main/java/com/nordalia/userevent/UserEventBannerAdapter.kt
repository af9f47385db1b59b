/*
 * Binds banner entities to image rows through BaseQuickAdapter. Each row inflates its own view
 * binding. An item whose id equals EMPTY_USEREVENT shows a bundled empty-state drawable, and any
 * other item loads its cover URL.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterUserEventBannerBinding
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.loadImg

class UserEventBannerAdapter : BaseQuickAdapter<UserEventBannerEntity, UserEventBannerAdapter.UserEventBannerVH>() {

    companion object{
        /**
         * This is the sentinel id for a placeholder entry, which gets the local empty background
         * instead of a remote cover.
         */
        const val EMPTY_USEREVENT = -10001
    }
    override fun onBindViewHolder(
        holder: UserEventBannerVH,
        position: Int,
        item: UserEventBannerEntity?
    ) {
        // A null item has a null id, so it takes the else branch and loadImg receives a null URL.
        if(item?.id == EMPTY_USEREVENT){
            ImageLoadUtil.load(context, R.drawable.ic_user_event_empty_bg, holder.binding.image)
        }else {
            holder.binding.image.loadImg(item?.coverUrl)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): UserEventBannerVH {
       return UserEventBannerVH(parent)
    }

    class UserEventBannerVH(parent: ViewGroup,
        val binding: AdapterUserEventBannerBinding = AdapterUserEventBannerBinding.inflate(
        LayoutInflater.from(parent.context),parent,false
    )): RecyclerView.ViewHolder(binding.root){

    }
}
