/*
 * Holds a custom message with a typed TribeRedPackStatusEntity payload and sets its extra label
 * from the code: only 1415 maps to a localized string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.yogo.entity.TribeRedPackStatusEntity
import com.nordalia.common.appContext

class TimCustomTribeRedPackBean(
    private val msgSecond: Int,
    val cusData: TribeRedPackStatusEntity? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    override fun onProcessMessage(message: V2TIMMessage?) {
        // Any other code, including the -101 that TimCustomRedBean labels, falls back to
        // "[Custom]".
        when (msgSecond) {
            1415 -> extra = appContext.getString(R.string.group_red_envelope)
            else -> {
                extra = "[Custom]"
            }
        }
    }
}
