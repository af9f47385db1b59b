// Stand-in for TUIChatService of the chat UI library (TUIChat): the chat side of the IM. The app's message
// dispatcher (TimMsgEventHandler) hands it the IM events meant for the chats, and it passes them on to the
// chat screens that are open.
package com.tencent.qcloud.tuikit.tuichat

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import java.util.concurrent.CopyOnWriteArrayList

class TUIChatService private constructor() {
    private val chatListeners = CopyOnWriteArrayList<V2TIMAdvancedMsgListener>()

    fun addChatListener(listener: V2TIMAdvancedMsgListener) {
        if (!chatListeners.contains(listener)) chatListeners.add(listener)
    }

    fun removeChatListener(listener: V2TIMAdvancedMsgListener) {
        chatListeners.remove(listener)
    }

    fun onRecvNewMessage(msg: V2TIMMessage) {
        chatListeners.forEach { it.onRecvNewMessage(msg) }
    }

    fun onRecvMessageRevoked(msgID: String, operateUser: V2TIMUserFullInfo, reason: String) {
        chatListeners.forEach { it.onRecvMessageRevoked(msgID, operateUser, reason) }
    }

    fun onRecvMessageModified(msg: V2TIMMessage) {
        chatListeners.forEach { it.onRecvMessageModified(msg) }
    }

    fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {
        chatListeners.forEach { it.onRecvMessageReadReceipts(receiptList) }
    }

    fun onGroupMessagePinned(groupID: String, msg: V2TIMMessage, isPinned: Boolean, opUser: V2TIMGroupMemberInfo) {
        chatListeners.forEach { it.onGroupMessagePinned(groupID, msg, isPinned, opUser) }
    }

    companion object {
        private val instance = TUIChatService()

        @JvmStatic
        fun getInstance(): TUIChatService = instance
    }
}
