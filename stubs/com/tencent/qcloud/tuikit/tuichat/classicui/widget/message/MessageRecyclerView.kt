// Stand-in for MessageRecyclerView of the chat UI library (TUIChat): the chat's message list, oldest at the
// top, each message in the row (holder) its bean calls for, with the time shown when five minutes or more
// have passed since the message before. A tap on a row is handed to onItemClick with its message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

class MessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val beans = ArrayList<TUIMessageBean>()

    private val messageAdapter = object : Adapter<ViewHolder>() {
        override fun getItemCount() = beans.size

        override fun getItemViewType(position: Int) = ChatMessageParser.viewType(beans[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = FrameLayout(parent.context)
            itemView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return ChatMessageParser.createHolder(viewType, itemView)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = beans[position]
            val time = bean.v2TIMMessage?.timestamp ?: 0
            val before = if (position > 0) beans[position - 1].v2TIMMessage?.timestamp ?: 0 else null
            (holder as MessageBaseHolder<TUIMessageBean>).setShowTime(before == null || time - before >= 300)
            holder.layoutViews(bean, position)
            holder.itemView.setOnClickListener { onItemClick?.invoke(bean) }
        }
    }

    init {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        adapter = messageAdapter
    }

    val messages: List<TUIMessageBean> get() = beans

    var onItemClick: ((TUIMessageBean) -> Unit)? = null

    fun setMessages(list: List<TUIMessageBean>) {
        beans.clear()
        beans.addAll(list)
        messageAdapter.notifyDataSetChanged()
        scrollToEnd()
    }

    /** Adds a message not shown yet at its place by time; false when it is shown already. */
    fun addMessage(bean: TUIMessageBean): Boolean {
        if (bean.id != null && beans.any { it.id == bean.id }) return false
        val seq = bean.v2TIMMessage?.seq ?: Long.MAX_VALUE
        var index = beans.size
        while (index > 0 && (beans[index - 1].v2TIMMessage?.seq ?: 0) > seq) index--
        beans.add(index, bean)
        messageAdapter.notifyItemInserted(index)
        if (index < beans.size - 1) messageAdapter.notifyItemChanged(index + 1)
        scrollToEnd()
        return true
    }

    /** Shows the messages again, as their IM messages now read. */
    fun refresh() {
        messageAdapter.notifyDataSetChanged()
    }

    fun updateMessage(bean: TUIMessageBean) {
        val index = beans.indexOfFirst { it.id == bean.id }
        if (index < 0) return
        beans[index] = bean
        messageAdapter.notifyItemChanged(index)
    }

    fun removeMessage(msgID: String) {
        val index = beans.indexOfFirst { it.id == msgID }
        if (index < 0) return
        beans.removeAt(index)
        messageAdapter.notifyItemRemoved(index)
        if (index < beans.size) messageAdapter.notifyItemChanged(index)
    }

    private fun scrollToEnd() {
        if (beans.isNotEmpty()) scrollToPosition(beans.size - 1)
    }
}
