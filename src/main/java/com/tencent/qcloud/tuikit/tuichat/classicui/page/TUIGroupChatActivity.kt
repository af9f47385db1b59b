// The page of a group chat (a Hilt entry point of the app). It shows TUIGroupChatFragment with the chat
// named by its extras (TUIChatConstants.CHAT_ID, CHAT_NAME).
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle

class TUIGroupChatActivity : Hilt_TUIGroupChatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = TUIGroupChatFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
