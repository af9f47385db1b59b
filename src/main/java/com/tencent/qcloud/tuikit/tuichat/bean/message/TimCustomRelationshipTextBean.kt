/*
 * Chooses extra text for a custom message from the integer code given at construction and returned
 * by getSecond.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.nordalia.common.appContext

class TimCustomRelationshipTextBean(
    private val msgSecond: Int,
    val cusData: Any? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    override fun onProcessMessage(message: V2TIMMessage?) {
        // 1495 reuses the resource that TimCustomCpRelationshipCardBean uses for its codes, while
        // 1496 gets its own; anything else becomes "[Custom]".
        when (msgSecond) {
            1495 -> {
                extra = appContext.getString(R.string.cp_relationship_message)
            }

            1496 -> {
                extra = appContext.getString(R.string.cp_composite_result)
            }

            else -> {
                extra = "[Custom]"
            }
        }
    }
}
