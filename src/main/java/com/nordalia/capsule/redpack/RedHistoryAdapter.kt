/*
 * Shows paged RedRecordEntity items in a RecyclerView. The type passed to the constructor decides
 * which fields each row shows. With 1, a row shows the room's avatar, title, number, creation time
 * and gold. With any other value, it shows the sender's avatar, nick, number, receive time and
 * received gold.
 */
package com.nordalia.capsule.redpack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.databinding.AdapterRedHistoryBinding
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms

class RedHistoryAdapter(val type: Int) :
    PagingDataAdapter<RedRecordEntity, RedHistoryAdapter.RedHistoryVH>(
        FANS_COMPARATOR
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedHistoryVH {
        return RedHistoryVH(parent)
    }

    override fun onBindViewHolder(holder: RedHistoryVH, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, and such a row is not
        // bound at all.
        getItem(position)?.run {
            holder.bind(this, this@RedHistoryAdapter.type)
        }
    }

    class RedHistoryVH(
        parent: ViewGroup,
        val binding: AdapterRedHistoryBinding =
            AdapterRedHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each branch sets all five views, so a recycled holder never keeps text or an image from
         * its previous row.
         */
        fun bind(data: RedRecordEntity, type: Int) {
            if (type == 1) {
                binding.avatar.loadImg(data.roomAvatar)
                binding.nickText.text = data.roomTitle
                binding.idText.text = "ID:" + data.roomNo
                binding.timeText.text = data.createTime.millisToYMdHms()
                binding.goldText.text = data.goldNum.toString()
            } else {
                binding.avatar.loadImg(data.sendAvatar)
                binding.nickText.text = data.sendNick
                binding.idText.text = "ID:" + data.sendNo
                binding.timeText.text = data.receiveTime.millisToYMdHms()
                binding.goldText.text = data.receiveGoldNum.toString()
            }
        }
    }

    companion object {
        /**
         * Both checks compare whole items with equals, so DiffUtil treats an item with any changed
         * field as a different item rather than an updated one.
         */
        private val FANS_COMPARATOR = object : DiffUtil.ItemCallback<RedRecordEntity>() {
            override fun areItemsTheSame(
                oldItem: RedRecordEntity,
                newItem: RedRecordEntity,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RedRecordEntity,
                newItem: RedRecordEntity,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
