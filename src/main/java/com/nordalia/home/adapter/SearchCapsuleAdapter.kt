/*
 * Shows capsule search results from a paging source in a RecyclerView, using the same row layout
 * as the user search. DiffUtil matches rows by uid and redraws a row when its entities differ by
 * equals. Binding fills in the avatar, title and ID. Tapping a row opens the capsule page for that
 * uid, unless the same view was tapped within the last 800 ms.
 */
package com.nordalia.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterSearchUserBinding
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.loadImg
import android.widget.Checkable

class SearchCapsuleAdapter : PagingDataAdapter<SimpleRoomEntity, SearchCapsuleAdapter.SearchCapsuleVH>(CAPSULE_COMPARATOR) {


    companion object {
        private val CAPSULE_COMPARATOR = object : DiffUtil.ItemCallback<SimpleRoomEntity>() {
            override fun areItemsTheSame(
                oldItem: SimpleRoomEntity,
                newItem: SimpleRoomEntity
            ) = (oldItem.uid == newItem.uid)

            override fun areContentsTheSame(
                oldItem: SimpleRoomEntity,
                newItem: SimpleRoomEntity
            ) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: SearchCapsuleVH, position: Int) {
        // A null item is a placeholder that paging has not loaded yet, so the row is left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
        holder.itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The listener is set again on every bind, so the 800 ms gap is checked against the
            // view's lastClickTime rather than against this adapter's state. Checkable views skip
            // the gap.
            if (currentTimeMillis - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                CapsuleJumper.buildCapsule(item.uid).navigation()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchCapsuleVH(parent)

    class SearchCapsuleVH(
        parent: ViewGroup,
        val binding: AdapterSearchUserBinding = AdapterSearchUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(it: SimpleRoomEntity) {
            binding.blackAvatar.loadImg(itemView.context, it.avatar)
            binding.name.text = it.title.toString()
            // The ID line shows showNo, not the uid that identifies the row and the jump target.
            binding.blackId.text = "ID：" + it.showNo

        }
    }
}
