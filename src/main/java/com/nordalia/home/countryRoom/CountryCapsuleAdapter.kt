/*
 * Shows a country's room capsules as paged grid cards. PagingDataAdapter diffs each page with
 * CAPSULE_COMPARATOR, and onCreateViewHolder inflates one ItemHomePopularBinding per holder.
 * onBindViewHolder fills the holder through SearchCapsuleVH.bind and attaches a click handler. A
 * click that passes the time throttle opens the capsule for the item's uid through CapsuleJumper.
 */
package com.nordalia.home.countryRoom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ItemHomePopularBinding
import com.nordalia.common.ext.getFlagResourceByCode
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.entity.CapsuleInfoEntity

class CountryCapsuleAdapter : PagingDataAdapter<CapsuleInfoEntity, CountryCapsuleAdapter.SearchCapsuleVH>(CAPSULE_COMPARATOR) {
    override fun onBindViewHolder(holder: SearchCapsuleVH, position: Int) {
        // getItem returns null for a position whose page is not loaded yet; the holder is then
        // left untouched, keeping its previous content and listener.
        val data = getItem(position) ?: return
        holder.bind(data)
        // The listener is set again on each bind so it captures this row's data; otherwise a
        // recycled holder would open the previous row's capsule.
        holder.itemView.setOnClickListener{
            // Ignore repeated clicks within 800 ms
            val currentTime = System.currentTimeMillis()
            // The last accepted click time is stored on the view itself, so each card has its own
            // throttle, and Checkable views always pass. Example: with the last click accepted at
            // 1000 ms, a click at 1500 is dropped (500 is not above 800), while one at 1900 passes
            // (900 is above 800).
            val isThrottle = currentTime - it.lastClickTime > 800 || it is Checkable
            if (isThrottle) {
                it.lastClickTime = currentTime
                val uid = data.uid
                // An item without a uid does not navigate, but its click time has already been
                // recorded, so it still starts a new throttle window.
                if (uid != null) {
                    CapsuleJumper.buildCapsule(uid).navigation()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCapsuleVH {
        return SearchCapsuleVH(parent)
    }

    class SearchCapsuleVH(
        parent: ViewGroup,
        val binding: ItemHomePopularBinding = ItemHomePopularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CapsuleInfoEntity) {
            binding.apply {
                tvOnlineCount.text = item.onlineNum.toString()
                tvRoomId.setText(item.erbanNoLevel, item.showNo.orEmpty(), true)
                ivCover.loadImg(item.avatar)
                tvRoomDesc.text = item.roomDesc.orEmpty()
                tvRoomNick.text = item.title
                tvRoomNick.handlerShimmer(item.memberLevel, item.svipLevel)
                ivFlag.getFlagResourceByCode(binding.ivFlag.context, item.countryCode)
                // The icon shows only when type equals 4 and is hidden otherwise, so a recycled
                // holder never keeps it from an earlier row.
                ivYtb.isVisible = item.type == 4
            }
            // The count animation is loaded again on every bind, with the same drawable for every
            // row.
            binding.ivOnlineNumAnim.loadWebpGif(
                binding.root.context,
                R.drawable.ic_room_num_anim,
                loopCount = 999999
            )
        }
    }

    companion object {
        /**
         * Rows are matched by uid, so a changed item with the same uid is updated in place rather
         * than removed and reinserted. Full equality then decides whether it must be rebound.
         */
        private val CAPSULE_COMPARATOR = object : DiffUtil.ItemCallback<CapsuleInfoEntity>() {
            override fun areItemsTheSame(oldItem: CapsuleInfoEntity, newItem: CapsuleInfoEntity): Boolean {
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(oldItem: CapsuleInfoEntity, newItem: CapsuleInfoEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
