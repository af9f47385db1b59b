/*
 * Shows a red packet message, code -101, as an image that is either closed or opened.
 * layoutVariableViews works out a numeric status and writes it onto the bean's RedOneEntity. It
 * uses the claim marker in cloudCustomData, the message's age and whether the current user sent
 * it. It then picks the image from that status.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomRedBean
import com.tencent.qcloud.yogo.entity.RedOneEntity

class TimCustomRedHolder(itemView: View) : TextMessageHolder(itemView) {

    private val mLeftView: ImageView = itemView.findViewById(R.id.iv_custom_red)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_red_custom
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        super.layoutVariableViews(msg, position)
        if (msg is TimCustomRedBean) {
            val data = msg.v2TIMMessage?.customElem?.data
            if (data != null) {
                if (msg.second == -101 && msg.cusData is RedOneEntity) {
                    val entity = msg.cusData as RedOneEntity
                    val status = msg.v2TIMMessage.cloudCustomData
                    val right = msg.isSelf
                    // A cloudCustomData of exactly "1" marks the packet as handled: status 5 if
                    // the current user sent it, otherwise 2.
                    if (status == "1"){
                        entity.status = if (right) 5 else 2
                    }else{
                        // The message timestamp is in seconds and is compared with the current
                        // time in seconds. For example, a message sent at 1,000,000 becomes status
                        // 3 once the current time passes 1,086,400, after 86,400 seconds. This
                        // rule ignores the sender's side.
                        if (msg.v2TIMMessage.timestamp + 24*60*60 < System.currentTimeMillis() / 1000){
                            entity.status = 3
                        }else{
                            entity.status = if (right) 4 else 1
                        }
                    }
                    // Only statuses 1 and 4, an unhandled packet less than a day old, show the
                    // closed image. Statuses 2, 3 and 5 show the opened image.
                    if (entity.status == 1 || entity.status == 4){
                        mLeftView.setImageResource(R.mipmap.ic_chat_red)
                    }else{
                        mLeftView.setImageResource(R.mipmap.ic_chat_red_open)
                    }
                }
            }
        }
    }
}
