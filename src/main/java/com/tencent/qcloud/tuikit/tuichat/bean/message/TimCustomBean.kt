/*
 * Wraps a custom chat message whose kind is fixed by an integer code, and fills the inherited
 * extra text with a localized label chosen from that code. The code given at construction is both
 * returned by getSecond and used alone in onProcessMessage. Neither the message argument nor
 * cusData is read, so the label depends only on the code.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.nordalia.common.appContext

class TimCustomBean(
    private val msgSecond: Int,
    val cusData: Any? = null
) : TUIMessageBean() {
    override fun getSecond(): Int = msgSecond
    override fun onProcessMessage(message: V2TIMMessage?) {
        // Codes 1281 and 1331 both resolve to the same agent_invite label; any code not listed,
        // including 0, falls back to the literal "[Custom]".
        when (msgSecond) {
            -100 -> extra = appContext.getString(R.string.share_room_str)
            1281 -> {
                extra = appContext.getString(R.string.agent_invite)
            }
            1291 -> {
                extra = appContext.getString(R.string.cp_invite_str)
            }

            1301 -> {
                extra = appContext.getString(R.string.bd_invite)
            }
            1431 -> {
                extra = appContext.getString(R.string.host_join)

            }

            1371 -> {
                extra = appContext.getString(R.string.gold_agent_invite)
            }

            1331 -> {
                extra = appContext.getString(R.string.agent_invite)
            }

            1381 -> {
                extra = appContext.getString(R.string.family_join)
            }
            1382 -> {
                extra = appContext.getString(R.string.family_invite)
            }

            else -> {
                extra = "[Custom]"
            }
        }
    }
}
