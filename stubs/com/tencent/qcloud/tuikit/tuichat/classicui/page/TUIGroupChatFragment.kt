// Stand-in for TUIGroupChatFragment of the chat UI library (TUIChat; a Hilt entry point of the app): a
// group chat (ChatView) for the chat named by its arguments (TUIChatConstants.CHAT_ID, CHAT_NAME).
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView

class TUIGroupChatFragment : Hilt_TUIGroupChatFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return ChatView(inflater.context).apply {
            setChatInfo(args.getString(TUIChatConstants.CHAT_ID).orEmpty(), args.getString(TUIChatConstants.CHAT_NAME), true)
        }
    }
}
