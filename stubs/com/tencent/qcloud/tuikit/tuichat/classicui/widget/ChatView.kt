// Stand-in for ChatView of the chat UI library (TUIChat): a one-to-one or group chat of the IM. It shows the
// title (a nameless one-to-one chat's from the other user's IM profile), the history and the messages that
// arrive while it is open (as the app's dispatcher passes them to TUIChatService), marks them read, and sends
// what is typed as a text message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

/**
 * Stacks the title bar, message list and input bar, and shows a chat only after setChatInfo stores
 * its id and kind; it then asks for 50 history messages, reverses them for the list and marks the
 * chat read. Listeners live only while attached: messageListener gets the events TUIChatService
 * relays, and conversationListener adds own messages that arrive as a conversation's last message.
 * The list's addMessage skips ids it already holds, so a sent text seen both ways shows once.
 * belongs() keeps group messages out of a one-to-one chat, but revocations are removed by id
 * without that check. Errors are ignored except on send, which shows a toast.
 */
class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val titleBar = TitleBarLayout(context)
    val messageRecyclerView = MessageRecyclerView(context)
    val inputView = InputView(context)
    var chatId: String = ""
        private set
    var isGroup = false
        private set

    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (!belongs(msg)) return
            messageRecyclerView.addMessage(ChatMessageParser.parse(msg))
            markRead()
        }

        override fun onRecvMessageModified(msg: V2TIMMessage) {
            if (belongs(msg)) messageRecyclerView.updateMessage(ChatMessageParser.parse(msg))
        }

        override fun onRecvMessageRevoked(msgID: String, operateUser: V2TIMUserFullInfo, reason: String) {
            messageRecyclerView.removeMessage(msgID)
        }
    }

    // Own messages sent elsewhere in the app (red packets, invitations) show up here too.
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: List<V2TIMConversation>) = onChanged(conversationList)

        override fun onConversationChanged(conversationList: List<V2TIMConversation>) = onChanged(conversationList)

        private fun onChanged(conversationList: List<V2TIMConversation>) {
            conversationList.forEach { conversation ->
                val last = conversation.lastMessage ?: return@forEach
                if (last.isSelf && belongs(last)) messageRecyclerView.addMessage(ChatMessageParser.parse(last))
            }
        }
    }

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        inputView.onSend = { sendText(it) }
    }

    fun setChatInfo(chatId: String, chatName: String?, isGroup: Boolean) {
        this.chatId = chatId
        this.isGroup = isGroup
        titleBar.setTitle(if (chatName.isNullOrEmpty()) chatId else chatName)
        // a one-to-one chat without a name is titled with the other user's nick
        if (!isGroup && chatName.isNullOrEmpty()) {
            V2TIMManager.getInstance().getUsersInfo(listOf(chatId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(list: List<V2TIMUserFullInfo>) {
                    list.firstOrNull()?.nickName?.takeIf { it.isNotEmpty() }?.let { titleBar.setTitle(it) }
                }

                override fun onError(code: Int, desc: String?) {}
            })
        }
        loadMessages()
    }

    fun loadMessages() {
        val callback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>) {
                messageRecyclerView.setMessages(list.reversed().map { ChatMessageParser.parse(it) })
                markRead()
            }

            override fun onError(code: Int, desc: String?) {}
        }
        if (isGroup) V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, HISTORY_COUNT, null, callback)
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_COUNT, null, callback)
    }

    fun sendText(text: String) {
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        V2TIMManager.getMessageManager().sendMessage(
            message, if (isGroup) null else chatId, if (isGroup) chatId else null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(msg: V2TIMMessage) {
                    messageRecyclerView.addMessage(ChatMessageParser.parse(msg))
                }

                override fun onError(code: Int, desc: String?) {
                    Toast.makeText(context, context.getString(R.string.send_failed) + " ($code)", Toast.LENGTH_SHORT).show()
                }

                override fun onProgress(progress: Int) {}
            })
    }

    private fun belongs(msg: V2TIMMessage) =
        if (isGroup) msg.groupID == chatId else msg.groupID.isNullOrEmpty() && msg.userID == chatId

    private fun markRead() {
        if (isGroup) V2TIMManager.getConversationManager().markGroupMessageAsRead(chatId, null)
        else V2TIMManager.getConversationManager().markC2CMessageAsRead(chatId, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TUIChatService.getInstance().addChatListener(messageListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    override fun onDetachedFromWindow() {
        TUIChatService.getInstance().removeChatListener(messageListener)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val HISTORY_COUNT = 50
    }
}
