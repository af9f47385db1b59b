/*
 * Shows a custom CP card message as a card with no bubble, whose only varying part is the
 * background image in iv_cp_bg, chosen by the message's second code. layoutVariableViews first
 * lets the parent TextMessageHolder bind the common parts. It then clears the bubble styling and
 * changes the image only when the bean has an IMCpCardEntity payload and the underlying message
 * has custom element data.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomCpRelationshipCardBean
import com.tencent.qcloud.yogo.entity.IMCpCardEntity

class TimCustomCPCardHolder(itemView: View) : TextMessageHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.messag_adapter_content_cp_card_custom
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        super.layoutVariableViews(msg, position)
        // Removing the bubble background and padding lets the card image fill the message area
        // edge to edge.
        setMessageBubbleBackground(null)
        setMessageBubbleZeroPadding()
        if (msg is TimCustomCpRelationshipCardBean) {
            // A card bean without an IMCpCardEntity payload keeps whatever image iv_cp_bg already
            // shows.
            if (msg.cusData !is IMCpCardEntity)
                return
            val data = msg.v2TIMMessage?.customElem?.data
            if (data != null) {
                // Codes other than 1491 and 1492 leave the image unchanged: 1491 selects
                // ic_cp_jiechu_card_bg and 1492 selects ic_cp_he_card_bg.
                when (msg.second) {
                    1491, 1492 -> {
                        val imageView = itemView.findViewById<AppCompatImageView>(R.id.iv_cp_bg)
                        when (msg.second) {
                            1491 -> {
                                imageView.setImageResource(R.mipmap.ic_cp_jiechu_card_bg)
                            }

                            1492 -> {
                                imageView.setImageResource(R.mipmap.ic_cp_he_card_bg)
                            }
                        }
                    }
                }
            }
        }
    }
}
