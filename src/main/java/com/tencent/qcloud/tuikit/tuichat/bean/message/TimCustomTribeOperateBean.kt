/*
 * Builds a message bean whose text depends only on a numeric code given at construction: getSecond
 * returns that code, and onProcessMessage ignores the message and sets extra from it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.nordalia.common.appContext

class TimCustomTribeOperateBean(
    private val msgSecond: Int
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    override fun onProcessMessage(message: V2TIMMessage?) {
        // Codes 1412, 1413, 1414 and 1416 each pick a string resource; any other code, such as
        // 1415, gets the literal "[Custom]".
        extra = when (msgSecond) {
            1413 -> appContext.getString(R.string.tribe_you_are_banned)
            1414 -> appContext.getString(R.string.tribe_you_have_unbanned)
            1416 -> appContext.getString(R.string.tribe_you_have_been_kicked_out_of_the_tribe)
            1412 -> appContext.getString(R.string.tribe_group_chat_has_been_disbanded)
            else -> "[Custom]"
        }
    }
}
