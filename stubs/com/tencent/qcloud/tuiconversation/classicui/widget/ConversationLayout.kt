// Stand-in for ConversationLayout of the chat UI library (TUIConversation): the logged-in user's
// conversation list of the IM, loaded when shown and kept up to date by the IM's conversation events.
package com.tencent.qcloud.tuiconversation.classicui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class ConversationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val conversationList = ConversationListLayout(context)

    private val listener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: List<V2TIMConversation>) {
            this@ConversationLayout.conversationList.updateConversations(conversationList)
        }

        override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
            this@ConversationLayout.conversationList.updateConversations(conversationList)
        }
    }

    init {
        addView(conversationList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(list: List<V2TIMConversation>) {
                conversationList.setConversations(list)
            }

            override fun onError(code: Int, desc: String?) {
                conversationList.setConversations(emptyList())
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        V2TIMManager.getConversationManager().addConversationListener(listener)
    }

    override fun onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener)
        super.onDetachedFromWindow()
    }
}
