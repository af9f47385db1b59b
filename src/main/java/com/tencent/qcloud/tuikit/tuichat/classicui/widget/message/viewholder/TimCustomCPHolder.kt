/*
 * Shows the two kinds of CP request messages, codes 1291 and 1311, as a card with no bubble. The
 * card holds both users' avatars, a rule button, a background and an optional status line. The
 * status line comes from the message's cloudCustomData, and its wording depends on whether the
 * current user sent the message. Views are looked up again on every bind, so each call works on
 * the recycled itemView as it finds it. Every binding path for these two codes sets the
 * background, the rule icon and the status visibility, so no state carries over from an earlier
 * message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomCpBean
import com.tencent.qcloud.yogo.entity.IMCpEntity
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg

class TimCustomCPHolder(itemView: View) : TextMessageHolder(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.messag_adapter_content_cp_invite_custom
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        super.layoutVariableViews(msg, position)
        // The card provides its own background, so the default bubble and its padding are removed
        // before the card is drawn.
        setMessageBubbleBackground(null)
        setMessageBubbleZeroPadding()
        if (msg is TimCustomCpBean) {
            val data = msg.v2TIMMessage?.customElem?.data
            if (data != null) {
                // Messages without custom data, and codes other than 1291 and 1311, get only the
                // parent binding plus the removed bubble.
                if ((msg.second == 1291 || msg.second == 1311)) {
                    if (msg.cusData is IMCpEntity) {
                        val imCpEntity = msg.cusData as IMCpEntity
                        // The reply state travels in cloudCustomData rather than in the custom
                        // payload. Only the exact values "Agree" and "DisAgree" show the status
                        // line, and anything else, null included, hides it.
                        val status = msg.v2TIMMessage.cloudCustomData

                        val ivAvatarLeft = itemView.findViewById<ImageView>(R.id.iv_avatar_left)
                        // fromAvatar always goes on the left and targetAvatar on the right,
                        // whichever side sent the message.
                        ivAvatarLeft.loadImg(imCpEntity.fromAvatar)

                        val ivAvatarRight = itemView.findViewById<ImageView>(R.id.iv_avatar_right)
                        ivAvatarRight.loadImg(imCpEntity.targetAvatar)

                        val tvCpStatus = itemView.findViewById<TextView>(R.id.tv_cp_status)
                        val ivRule = itemView.findViewById<ImageView>(R.id.iv_rule)
                        // The click handler is replaced on each bind and opens the CP rule page
                        // through RoutePage with mode 3. Both codes share it; they differ only in
                        // the rule icon.
                        ivRule.singleClick {
                            RoutePage.jumpToPage(null, 3, AndroidConfig.CPRULE)
                        }
                        when (msg.second) {
                            1291 -> {
                                ivRule.setImageResource(R.mipmap.ic_cp_rule)
                                itemView.findViewById<View>(R.id.view_bg)
                                    .setBackgroundResource(R.mipmap.ic_cp_invite_im_bg)
                                // For code 1291 the wording depends on isSelf. If the current user
                                // sent the message, the text describes the other party's reply,
                                // for example "The other party has agreed to the cp invitation".
                                // Otherwise it describes the reply the current user gave.
                                if (status == "Agree") {
                                    tvCpStatus.visible()
                                    if (msg.isSelf) {
                                        tvCpStatus.text =
                                            "The other party has agreed to the cp invitation"
                                    } else {
                                        tvCpStatus.text = "Agreed to cp invitation"
                                    }
                                } else if (status == "DisAgree") {
                                    tvCpStatus.visible()
                                    if (msg.isSelf) {
                                        tvCpStatus.text = "The other party refuses to be your CP"
                                    } else {
                                        tvCpStatus.text = "CP invitation has been rejected"
                                    }
                                } else {
                                    // The status line is hidden explicitly so that a recycled view
                                    // cannot keep showing text from an earlier message.
                                    tvCpStatus.gone()
                                }
                            }

                            // Code 1311 uses the cancel background and rule icon. Its four status
                            // texts come from string resources, while code 1291 uses fixed English
                            // text.
                            1311 -> {
                                ivRule.setImageResource(R.mipmap.ic_cp_rule_jc)
                                itemView.findViewById<View>(R.id.view_bg)
                                    .setBackgroundResource(R.mipmap.ic_cp_cancel_im_bg)
                                if (status == "Agree") {
                                    tvCpStatus.visible()
                                    if (msg.isSelf) {
                                        tvCpStatus.text =
                                            ContextCompat.getString(
                                                itemView.context,
                                                R.string.cp_agrees_to_terminate_the_cp
                                            )
                                    } else {
                                        tvCpStatus.text =
                                            ContextCompat.getString(
                                                itemView.context,
                                                R.string.cp_agree_to_cancel_cp
                                            )
                                    }
                                } else if (status == "DisAgree") {
                                    tvCpStatus.visible()
                                    if (msg.isSelf) {
                                        tvCpStatus.text =
                                            ContextCompat.getString(
                                                itemView.context,
                                                R.string.cp_not_agree_to_terminate_the_cp
                                            )
                                    } else {
                                        tvCpStatus.text =
                                            ContextCompat.getString(
                                                itemView.context,
                                                R.string.cp_disagree_to_cancel_cp
                                            )
                                    }
                                } else {
                                    tvCpStatus.gone()
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
