// The page of a one-to-one chat (a Hilt entry point of the app). It shows TUIC2CChatFragment with the chat
// named by its extras (TUIChatConstants.CHAT_ID, CHAT_NAME).
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle

class TUIC2CChatActivity : Hilt_TUIC2CChatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = TUIC2CChatFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
