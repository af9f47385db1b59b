/*
 * Sets the extra label of a custom message from its code: only -101 maps to a localized string, so
 * a positive code such as 101 still falls back to "[Custom]".
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.nordalia.common.appContext

class TimCustomRedBean(
    private val msgSecond: Int,
    val cusData: Any? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    override fun onProcessMessage(message: V2TIMMessage?) {
        when (msgSecond) {
            -101 -> extra = appContext.getString(R.string.red_envelope)
            else -> {
                extra = "[Custom]"
            }
        }
    }
}
