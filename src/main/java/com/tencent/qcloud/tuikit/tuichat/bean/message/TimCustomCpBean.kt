/*
 * Gives a custom message, keyed by an integer code returned from getSecond, its extra label: 1291
 * and 1311 map to localized strings, and every other code maps to "[Custom]".
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.nordalia.common.appContext

class TimCustomCpBean(
    private val msgSecond: Int,
    val cusData: Any? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    /**
     * Only the stored code decides the label; the incoming message is ignored.
     */
    override fun onProcessMessage(message: V2TIMMessage?) {
        when (msgSecond) {
            1291 -> {
                extra = appContext.getString(R.string.cp_invite_str)
            }
            1311 -> {
                extra = appContext.getString(R.string.cp_release_cp)
            }

            else -> {
                extra = "[Custom]"
            }
        }
    }
}
