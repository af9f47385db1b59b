/*
 * Shows user search results from a paging source in a RecyclerView. Rows are matched by uid and
 * redrawn when their UserEntity values differ by equals. Each row shows the avatar, nickname, ID
 * and two level views. A tap opens the user's page through RoutePage, unless the same view was
 * tapped within the last 800 ms.
 */
package com.nordalia.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterSearchUserBinding
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import android.widget.Checkable

class SearchUserAdapter : PagingDataAdapter<UserEntity, SearchUserAdapter.SearchUserVH>(USER_COMPARATOR) {


    companion object {
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<UserEntity>() {
            override fun areItemsTheSame(
                oldItem: UserEntity,
                newItem: UserEntity
            ) = (oldItem.uid == newItem.uid)

            override fun areContentsTheSame(
                oldItem: UserEntity,
                newItem: UserEntity
            ) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: SearchUserVH, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the row is neither bound nor
        // given a new listener.
        val item = getItem(position) ?: return
        holder.bind(item)
        holder.itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap passes only when more than 800 ms have gone by since the view's lastClickTime,
            // for example 900 ms after the last one; Checkable views always pass.
            if (currentTimeMillis - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                RoutePage.jumpToPage(holder.itemView.context, 6, item.uid.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchUserVH(parent)

    class SearchUserVH(
        parent: ViewGroup,
        val binding: AdapterSearchUserBinding = AdapterSearchUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(it: UserEntity) {
            binding.blackAvatar.loadImg(itemView.context, it.avatar)
            binding.name.text = it.nick.toString()
            binding.blackId.text = "ID：" + it.showNo
            // Unlike the capsule rows, which use the same layout, this binding also fills the two
            // level views from experLevel and charmLevel.
            binding.moneyLevel.setLevel(it.experLevel)
            binding.charmLevel.setLevel(it.charmLevel)
        }
    }

}
