// Part of the stand-in for the chat UI library (TUIChat): the keys of the chat pages' extras and arguments.
package com.tencent.qcloud.tuikit.tuichat

object TUIChatConstants {
    const val CHAT_ID = "chatId"
    const val CHAT_NAME = "chatName"
}
