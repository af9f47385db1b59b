/*
 * Shows chat room messages in a RecyclerView and diffs each submitted list against the previous
 * one. Every row inflates the same base item binding into a CapsuleChatViewHolder, which is bound
 * with the message and the adapter's context. The view type is the message's route. DiffCallback
 * matches rows by id. It treats contents as equal only when both messages share one of the listed
 * concrete types and compare equal.
 */
package com.nordalia.capsule.mainWidget.msgListView

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordalia.capsule.databinding.CapsuleMsgItemMemberBaseBinding
import com.nordalia.entity.ChatRoomMessage
import com.nordalia.entity.ChatRoomSystemMessage
import com.nordalia.entity.ChatRoomTextMessage
import com.nordalia.entity.CrossPKStatusContentMessage
import com.nordalia.entity.EmojiChatMessage
import com.nordalia.entity.GiftChatMessage
import com.nordalia.entity.ImageChatMessage
import com.nordalia.entity.LuckyChatMessage
import com.nordalia.entity.RedChatMessage
import com.nordalia.entity.VIP6EnterMessage

class MsgListViewAdapter(val context: Context) :
    ListAdapter<ChatRoomMessage, CapsuleChatViewHolder>(DiffCallback()) {

    /**
     * Rows with different route values go to separate recycle pools, even though
     * onCreateViewHolder ignores viewType and inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return message.route
    }

    override fun onBindViewHolder(holder: CapsuleChatViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CapsuleChatViewHolder {
        val binding = CapsuleMsgItemMemberBaseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CapsuleChatViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatRoomMessage>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            old: ChatRoomMessage,
            message: ChatRoomMessage
        ): Boolean {
            // Each branch uses equals only between two messages of the same listed class. Mixed
            // classes, or any unlisted type, fall through to false, so DiffUtil rebinds that row.
            return when {
                old is ChatRoomSystemMessage && message is ChatRoomSystemMessage -> old == message
                old is ChatRoomTextMessage && message is ChatRoomTextMessage -> old == message
                old is GiftChatMessage && message is GiftChatMessage -> old == message
                old is LuckyChatMessage && message is LuckyChatMessage -> old == message
                old is EmojiChatMessage && message is EmojiChatMessage -> old == message
                old is RedChatMessage && message is RedChatMessage -> old == message
                old is ImageChatMessage && message is ImageChatMessage -> old == message
                old is CrossPKStatusContentMessage && message is CrossPKStatusContentMessage -> old == message
                old is VIP6EnterMessage && message is VIP6EnterMessage -> old == message
                else -> false
            }
        }

        override fun areItemsTheSame(
            old: ChatRoomMessage,
            message: ChatRoomMessage
        ): Boolean {
            // A matching id marks the same row, so DiffUtil moves or updates it instead of
            // removing and inserting it.
            return old.id == message.id
        }
    }
}
