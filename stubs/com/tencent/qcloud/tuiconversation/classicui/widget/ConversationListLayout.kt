// Stand-in for ConversationListLayout of the chat UI library (TUIConversation): the list of conversations,
// each with its icon, name, the summary of its last message, the time and the unread badge. A tap opens
// the conversation's chat.
package com.tencent.qcloud.tuiconversation.classicui.widget

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

class ConversationListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val conversations = ArrayList<V2TIMConversation>()

    private class ItemHolder(val row: LinearLayout, val title: TextView, val summary: TextView, val time: TextView, val unread: UnreadCountTextView) :
        ViewHolder(row)

    private val listAdapter = object : Adapter<ItemHolder>() {
        override fun getItemCount() = conversations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val c = parent.context
            val pad = dp(12)
            val row = LinearLayout(c).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad, pad, pad, pad)
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val title = TextView(c).apply { textSize = 16f; maxLines = 1 }
            val summary = TextView(c).apply { textSize = 13f; maxLines = 1; setTextColor(Color.GRAY) }
            val time = TextView(c).apply { textSize = 11f; setTextColor(Color.GRAY) }
            val unread = UnreadCountTextView(c)
            val middle = LinearLayout(c).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, 0, pad, 0)
                addView(title)
                addView(summary)
            }
            val end = LinearLayout(c).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.END
                addView(time)
                addView(unread)
            }
            row.addView(ConversationIconView(c), LinearLayout.LayoutParams(dp(48), dp(48)))
            row.addView(middle, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.addView(end)
            return ItemHolder(row, title, summary, time, unread)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val conversation = conversations[position]
            val last = conversation.lastMessage
            holder.title.text = conversation.showName
            holder.summary.text = last?.let { ChatMessageParser.parse(it).extra }
            holder.time.text = last?.let {
                val millis = it.timestamp * 1000
                if (DateUtils.isToday(millis)) DateFormat.format("HH:mm", millis) else DateFormat.format("MM-dd", millis)
            }
            holder.unread.setCount(conversation.unreadCount)
            holder.row.setOnClickListener { open(conversation) }
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    val items: List<V2TIMConversation> get() = conversations

    fun setConversations(list: List<V2TIMConversation>) {
        conversations.clear()
        conversations.addAll(list)
        listAdapter.notifyDataSetChanged()
    }

    /** Puts changed or new conversations in place of the old ones, the newest message first. */
    fun updateConversations(list: List<V2TIMConversation>) {
        list.forEach { changed -> conversations.removeAll { it.conversationID == changed.conversationID } }
        conversations.addAll(list)
        // This stub orders conversations only by the last message's seq, with 0 when there is
        // none, and ignores pinning, while the library keeps pinned conversations on top.
        conversations.sortByDescending { it.lastMessage?.seq ?: 0 }
        listAdapter.notifyDataSetChanged()
    }

    private fun open(conversation: V2TIMConversation) {
        if (conversation.type == V2TIMConversation.V2TIM_GROUP) {
            TUIConversationUtils.startGroupActivity(conversation.groupID, conversation.showName, null)
        } else {
            TUIConversationUtils.startChatActivity(ConversationInfo().apply {
                id = conversation.userID
                type = V2TIMConversation.V2TIM_C2C
            })
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
