/*
 * Labels a custom message by its integer code: 1491 and 1492 share one localized string in extra,
 * and any other code gets "[Custom]". cusData is kept for callers but not read here.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.nordalia.common.appContext

class TimCustomCpRelationshipCardBean(
    private val msgSecond: Int,
    val cusData: Any? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    override fun onProcessMessage(message: V2TIMMessage?) {
        when (msgSecond) {
            1491, 1492 -> {
                extra = appContext.getString(R.string.cp_relationship_message)
            }

            else -> {
                extra = "[Custom]"
            }
        }
    }
}
