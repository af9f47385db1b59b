/*
 * Shows a tribe notice tip by mapping the bean's second code to a fixed string resource, with no
 * use of cusData or of who sent the message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeOperateBean

class TimCustomTribeOperateHolder(itemView: View) :
    MessageBaseHolder<TimCustomTribeOperateBean>(itemView) {

    var mChatTipsTv: TextView = itemView.findViewById(R.id.chat_tips_tv)

    override fun getVariableLayout(): Int {
        return R.layout.tim_custom_tribe_mute
    }

    @SuppressLint("SetTextI18n")
    override fun layoutViews(bean: TimCustomTribeOperateBean?, position: Int) {
        super.layoutViews(bean, position)
        if (bean == null) {
            return
        }

        // Each of the four known codes gets its own string; any other code, for example 1415,
        // shows the [Custom] placeholder.
        when (bean.second) {
            1413 -> mChatTipsTv.text =
                itemView.context.getString(R.string.tribe_you_are_banned)
            1414 -> mChatTipsTv.text =
                itemView.context.getString(R.string.tribe_you_have_unbanned)
            1416 -> mChatTipsTv.text =
                itemView.context.getString(R.string.tribe_you_have_been_kicked_out_of_the_tribe)
            1412 -> mChatTipsTv.text =
                itemView.context.getString(R.string.tribe_group_chat_has_been_disbanded)
            else -> mChatTipsTv.text = "[Custom]"
        }

    }
}
