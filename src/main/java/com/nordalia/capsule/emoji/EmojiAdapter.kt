/*
 * Shows emoji entities in a RecyclerView through a diffing ListAdapter. New items are appended by
 * copying the current list and submitting the copy, which lets DiffUtil compare entries by id and
 * then by equality. Each row's click looks up its current position and hands that entity to the
 * one listener set through setOnEmojiClickListener.
 */
package com.nordalia.capsule.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.yogo.entity.EmojiEntity
import com.nordalia.capsule.databinding.ItemEmojiBinding
import com.nordalia.common.R
import com.nordalia.common.utils.loadImg

class EmojiAdapter : ListAdapter<EmojiEntity, EmojiAdapter.ViewHolder>(EmojiDiffCallback()) {

    private var onEmojiClickListener: ((EmojiEntity) -> Unit)? = null

    fun addItems(newItems: List<EmojiEntity>) {
        // A fresh copy is needed because ListAdapter ignores a submitList call that passes the
        // same list instance, so changing currentList in place would never refresh the rows.
        val updatedList = currentList.toMutableList().apply {
            addAll(newItems)
        }
        submitList(updatedList)
    }

    fun setOnEmojiClickListener(listener: (EmojiEntity) -> Unit) {
        onEmojiClickListener = listener
    }

    inner class ViewHolder(private val binding: ItemEmojiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while a row is being removed or laid out, and
                // calling getItem with it would throw, so such clicks are dropped.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onEmojiClickListener?.invoke(getItem(position))
                }
            }
        }

        fun bind(item: EmojiEntity) {
            val id = item.id
            // The ids -1 and -2 show bundled drawables instead of a URL. Any other id, including
            // null, loads iconUrl.
            if (id == -1) {
                binding.ivEmoji.setImageResource(R.drawable.emo_dice_24_6)
            } else if (id == -2) {
                binding.ivEmoji.setPadding(3, 3, 3, 3)
                binding.ivEmoji.setImageResource(R.drawable.emo_preface_21_11)
            } else {
                binding.ivEmoji.loadImg(item.iconUrl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class EmojiDiffCallback : DiffUtil.ItemCallback<EmojiEntity>() {
        override fun areItemsTheSame(oldItem: EmojiEntity, newItem: EmojiEntity): Boolean {
            // Rows count as the same item when their ids match. Equality of the whole entity then
            // decides whether the row must be rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EmojiEntity, newItem: EmojiEntity): Boolean {
            return oldItem == newItem
        }
    }
}
