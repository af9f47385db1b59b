/*
 * Draws a tribe red-packet message as a bare image whose artwork depends on the message's
 * localCustomData.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeRedPackBean

class TimCustomTribeRedHolder(itemView: View) : TextMessageHolder(itemView) {

    private var mLeftView: ImageView = itemView.findViewById(R.id.iv_custom_red)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_group_red_custom
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        super.layoutVariableViews(msg, position)
        // Bubble background and padding are removed so the image alone forms the message.
        setMessageBubbleBackground(null)
        setMessageBubbleZeroPadding()
        if (msg.second == 1415 && msg is TimCustomTribeRedPackBean) {
            if (msg.cusData != null) {
                // Values "1" and "2" select the inactive image; null or any other value selects
                // the active one. Beans failing the 1415 or cusData checks keep whatever image was
                // set before.
                when (msg.v2TIMMessage.localCustomData) {
                    "1", "2" -> mLeftView.setImageResource(R.mipmap.ic_tribe_red_unactive)
                    else -> mLeftView.setImageResource(R.mipmap.ic_tribe_red_active)
                }
            }
        }
    }
}
