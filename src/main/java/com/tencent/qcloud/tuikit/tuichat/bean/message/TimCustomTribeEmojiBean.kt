/*
 * Holds a custom message with a typed TimEmojiEntity payload and labels it by code: -92 yields a
 * localized string in extra, and any other code yields "[Custom]".
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.nordalia.common.appContext

class TimCustomTribeEmojiBean(
    private val msgSecond: Int,
    val cusData: TimEmojiEntity? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    /**
     * The label is read from appContext resources at call time.
     */
    override fun onProcessMessage(message: V2TIMMessage?) {
        when (msgSecond) {
            -92 -> extra = appContext.getString(R.string.tribe_emoticons)
            else -> {
                extra = "[Custom]"
            }
        }
    }
}
