/*
 * Shows a one-line tip for relationship-card messages, picking a string resource from the bean's
 * second code, the entity's type and status, and whether the current user sent the message. The
 * bean's cusData is cast to IMRelationshipTextEntity before any code check, so every bean bound
 * here must carry one; when second is neither 1495 nor 1496, no text is set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomRelationshipTextBean
import com.tencent.qcloud.yogo.entity.IMRelationshipTextEntity

class TimCustomRelationshipTextHolder(itemView: View) :
    MessageBaseHolder<TimCustomRelationshipTextBean>(itemView) {

    var mChatTipsTv: TextView = itemView.findViewById(R.id.chat_tips_tv)

    override fun getVariableLayout(): Int {
        return R.layout.tim_custom_relationship_text
    }

    @SuppressLint("SetTextI18n")
    override fun layoutViews(bean: TimCustomRelationshipTextBean?, position: Int) {
        super.layoutViews(bean, position)
        if (bean == null) {
            return
        }

        val imRelationshipTextEntity = bean.cusData as IMRelationshipTextEntity
        // Code 1495 switches on type alone: types 1 and 2 each pick a self or other-party string,
        // and any other type falls back to the [Custom] placeholder.
        if (bean.second == 1495) {
            when (imRelationshipTextEntity.type) {
                1 -> {
                    mChatTipsTv.text =
                        itemView.context.getString(if (bean.isSelf) R.string.cp_you_used_the_cp_release_card else R.string.cp_the_other_party_used_the_cp_release_card)
                }

                2 -> {
                    mChatTipsTv.text =
                        itemView.context.getString(if (bean.isSelf) R.string.cp_you_used_cp_relationship_recovery_card else R.string.cp_the_other_party_used_cp_relationship_recovery_card)
                }

                else -> {
                    mChatTipsTv.text = "[Custom]"
                }
            }
        } else if (bean.second == 1496) {
            // Code 1496 only produces a real string for type 2 with status 3 or 2; for example,
            // type 2 with a null status, or type 1 with any status, ends in the placeholder.
            if (imRelationshipTextEntity.type == 2) {
                if (imRelationshipTextEntity.status != null && (imRelationshipTextEntity.status == 3)) {
                    mChatTipsTv.text =
                        itemView.context.getString(if (bean.isSelf) R.string.cp_rejected_the_composite_cp_relationship else R.string.cp_refuses_to_reconcile_the_cp_relationship)
                } else if (imRelationshipTextEntity.status != null && (imRelationshipTextEntity.status == 2)) {
                    mChatTipsTv.text =
                        itemView.context.getString(if (bean.isSelf) R.string.cp_agreed_to_reconcile_cp_relationship else R.string.cp_agreed_to_reconcile_the_cp_relationship)
                } else {
                    mChatTipsTv.text = "[Custom]"
                }
            } else {
                mChatTipsTv.text = "[Custom]"
            }
        }
    }
}
