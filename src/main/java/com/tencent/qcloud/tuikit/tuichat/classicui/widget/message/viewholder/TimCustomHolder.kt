/*
 * Binds generic custom notice messages, shown as a round avatar plus one line of body text. The
 * content comes from the typed payload in the bean's cusData, selected by the pair of second code
 * and payload type. layoutVariableViews runs the parent binding first, and then at most one branch
 * fills both views. If no branch matches, whatever the views showed before stays in place.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomBean
import com.tencent.qcloud.yogo.entity.CustomAgencyApplyEntity
import com.tencent.qcloud.yogo.entity.CustomAgentInviteEntity
import com.tencent.qcloud.yogo.entity.CustomBDInviteEntity
import com.tencent.qcloud.yogo.entity.CustomBDLeaderInviteEntity
import com.tencent.qcloud.yogo.entity.FamilyInviteEntity
import com.tencent.qcloud.yogo.entity.FamilyJoinEntity
import com.nordalia.common.appContext
import com.nordalia.common.entity.TimNotifyEntity
import com.nordalia.common.utils.loadCircleAvatar

class TimCustomHolder(itemView: View) : TextMessageHolder(itemView) {

    /**
     * This field is nullable, so if the layout has no msg_body_tv, only the avatar is bound.
     */
    private var msgBodyText: TextView? = itemView.findViewById(R.id.msg_body_tv)
    /**
     * The avatar view is found once, when the holder is built, and every branch reuses it.
     */
    private val mLeftView: ImageView = itemView.findViewById(R.id.iv_custom_avatar)
    private val clContent: ConstraintLayout = itemView.findViewById(R.id.cl_content)
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_custom
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        super.layoutVariableViews(msg, position)
        if (msg is TimCustomBean) {
            val data = msg.v2TIMMessage?.customElem?.data
            if (data != null) {
                // Each branch checks the code and the payload type together. If a known code
                // arrives with a different payload class, no later branch matches, so neither the
                // avatar nor the text is updated.
                if (msg.second == 1381 && msg.cusData is FamilyJoinEntity) {
                    mLeftView.loadCircleAvatar((msg.cusData as FamilyJoinEntity).avatar)
                    // Family join and family invite notices show the payload's own content text as
                    // it is. The invite shows the tribe's avatar, not a user's.
                    msgBodyText?.text = (msg.cusData as FamilyJoinEntity).content
                } else if (msg.second == 1382 && msg.cusData is FamilyInviteEntity) {
                    mLeftView.loadCircleAvatar((msg.cusData as FamilyInviteEntity).tribeAvatar)
                    msgBodyText?.text = (msg.cusData as FamilyInviteEntity).content
                }else if (msg.second == 1431  && msg.cusData is CustomAgencyApplyEntity){
                    mLeftView.loadCircleAvatar((msg.cusData as CustomAgencyApplyEntity).avatar)
                    // For code 1431 the applicant's nick is inserted into the
                    // apply_to_join_the_host template.
                    msgBodyText?.text = appContext.getString(R.string.apply_to_join_the_host,(msg.cusData as CustomAgencyApplyEntity).nick)
                } else if (msg.second == 1331 && msg.cusData is CustomAgentInviteEntity) {
                    // Codes 1331, 1371 and 1281 all use the agent_invite_content template and
                    // differ only in which payload supplies the avatar and nick.
                    mLeftView.loadCircleAvatar((msg.cusData as CustomAgentInviteEntity).agentAvatar)
                    msgBodyText?.text = appContext.getString(
                        R.string.agent_invite_content,
                        (msg.cusData as CustomAgentInviteEntity).agentNick
                    )
                } else if (msg.second == 1371 && msg.cusData is CustomBDInviteEntity) {
                    mLeftView.loadCircleAvatar((msg.cusData as CustomBDInviteEntity).bdAvatar)
                    msgBodyText?.text = appContext.getString(
                        R.string.agent_invite_content,
                        (msg.cusData as CustomBDInviteEntity).bdNick
                    )
                } else if (msg.second == 1281 && msg.cusData is CustomBDInviteEntity) {
                    mLeftView.loadCircleAvatar((msg.cusData as CustomBDInviteEntity).bdAvatar)
                    msgBodyText?.text = appContext.getString(
                        R.string.agent_invite_content,
                        (msg.cusData as CustomBDInviteEntity).bdNick
                    )
                } else if (msg.second == 1301 && msg.cusData is CustomBDLeaderInviteEntity) {
                    // Code 1301 is the only case that uses the bd_invite_content template, filled
                    // with the leader's nick.
                    mLeftView.loadCircleAvatar((msg.cusData as CustomBDLeaderInviteEntity).leaderAvatar)
                    msgBodyText?.text = appContext.getString(
                        R.string.bd_invite_content,
                        (msg.cusData as CustomBDLeaderInviteEntity).leaderNick
                    )
                } else if (msg.second == -100 && msg.cusData is TimNotifyEntity) {
                    // For code -100 the notify entity's webUrl is passed to the avatar loader, and
                    // desc becomes the body text.
                    mLeftView.loadCircleAvatar((msg.cusData as TimNotifyEntity).webUrl)
                    msgBodyText?.text = (msg.cusData as TimNotifyEntity).desc
                }
            }
        }
    }
}
